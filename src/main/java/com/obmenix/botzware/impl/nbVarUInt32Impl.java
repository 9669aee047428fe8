package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarUInt32Impl extends nbVarValueImpl<Long> implements nbVarUInt32
{
    public nbVarUInt32Impl () { super (nbVarValueType.NBVAR_TYPE_UINT32, 0L); }
}
