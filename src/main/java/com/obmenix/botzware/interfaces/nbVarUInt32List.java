/*
 * Typed UInt32 list carried in a primitive long array.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarUInt32List extends nbVarValue {

    long[] getValue();

    void setValue(long[] value);
}
