package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

import java.math.BigInteger;

public class nbVarUInt64Impl extends nbVarValueImpl<BigInteger> implements nbVarUInt64
{
    public nbVarUInt64Impl () { super (nbVarValueType.NBVAR_TYPE_UINT64, BigInteger.ZERO); }
}
