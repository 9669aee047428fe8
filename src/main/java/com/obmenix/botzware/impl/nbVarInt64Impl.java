package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarInt64Impl extends nbVarValueImpl<Long> implements nbVarInt64
{
    public nbVarInt64Impl () { super (nbVarValueType.NBVAR_TYPE_INT64, 0L); }
}
