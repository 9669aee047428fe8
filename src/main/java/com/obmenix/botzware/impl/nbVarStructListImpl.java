package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarStructListImpl extends nbVarValueImpl<nbVarStruct[]> implements nbVarStructList
{
    public nbVarStructListImpl () { super (nbVarValueType.NBVAR_TYPE_STRUCT_LIST, new nbVarStruct[0]); }
}
