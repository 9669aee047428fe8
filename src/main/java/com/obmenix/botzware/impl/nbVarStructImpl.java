package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

import java.util.HashMap;
import java.util.Map;

public class nbVarStructImpl extends nbVarValueImpl<Map<String, nbVarValue>> implements nbVarStruct
{
    public nbVarStructImpl () { super (nbVarValueType.NBVAR_TYPE_STRUCT, new HashMap<> ()); }
}
