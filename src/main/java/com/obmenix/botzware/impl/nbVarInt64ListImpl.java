package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarInt64ListImpl extends nbVarValueImpl<long[]> implements nbVarInt64List
{
    public nbVarInt64ListImpl () { super (nbVarValueType.NBVAR_TYPE_INT64_LIST, new long[0]); }
}
