package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarInt32Impl extends nbVarValueImpl<Integer> implements nbVarInt32
{
    public nbVarInt32Impl () { super (nbVarValueType.NBVAR_TYPE_INT32, 0); }
}
