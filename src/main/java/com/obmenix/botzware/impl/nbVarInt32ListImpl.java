package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarInt32ListImpl extends nbVarValueImpl<int[]> implements nbVarInt32List
{
    public nbVarInt32ListImpl () { super (nbVarValueType.NBVAR_TYPE_INT32_LIST, new int[0]); }
}
