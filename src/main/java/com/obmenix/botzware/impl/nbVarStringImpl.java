package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarStringImpl extends nbVarValueImpl<String> implements nbVarString
{
    public nbVarStringImpl () { super (nbVarValueType.NBVAR_TYPE_STRING, ""); }
}
