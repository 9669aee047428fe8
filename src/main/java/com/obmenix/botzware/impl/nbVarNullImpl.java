package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.nbVarValueType;

public class nbVarNullImpl extends nbVarValueImpl<Object>
{
    public nbVarNullImpl () { super (nbVarValueType.NBVAR_TYPE_NULL, null); }

    @Override
    public boolean isNull () { return true; }
}
