package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

import java.math.BigInteger;

public class nbVarUInt64ListImpl extends nbVarValueImpl<BigInteger[]> implements nbVarUInt64List
{
    public nbVarUInt64ListImpl () { super (nbVarValueType.NBVAR_TYPE_UINT64_LIST, new BigInteger[0]); }
}
