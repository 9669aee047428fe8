/*
 * Typed UInt64 list carried in a BigInteger array.
 */
package com.obmenix.botzware.interfaces;

import java.math.BigInteger;

public interface nbVarUInt64List extends nbVarValue {

    BigInteger[] getValue();

    void setValue(BigInteger[] value);
}
