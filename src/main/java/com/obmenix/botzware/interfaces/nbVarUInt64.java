/*
 * Typed UInt64 value carried in a BigInteger, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

import java.math.BigInteger;

public interface nbVarUInt64 extends nbVarValue {

    BigInteger getValue();

    void setValue(BigInteger value);
}
