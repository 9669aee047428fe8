package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarBooleanListImpl extends nbVarValueImpl<boolean[]> implements nbVarBooleanList
{
    public nbVarBooleanListImpl () { super (nbVarValueType.NBVAR_TYPE_BOOLEAN_LIST, new boolean[0]); }
}
