/*
 * Typed value holding a primitive float array, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarFloatList extends nbVarValue {

    float[] getValue();

    void setValue(float[] value);
}
