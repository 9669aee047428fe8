package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarUInt32ListImpl extends nbVarValueImpl<long[]> implements nbVarUInt32List
{
    public nbVarUInt32ListImpl () { super (nbVarValueType.NBVAR_TYPE_UINT32_LIST, new long[0]); }
}
