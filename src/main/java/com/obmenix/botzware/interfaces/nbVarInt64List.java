/*
 * Typed Int64 list carried in a primitive long array.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarInt64List extends nbVarValue {

    long[] getValue();

    void setValue(long[] value);
}
