/*
 * Typed Int32 list carried in a primitive int array.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarInt32List extends nbVarValue {

    int[] getValue();

    void setValue(int[] value);
}
