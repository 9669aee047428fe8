/*
 * Typed value holding a primitive boolean array, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarBooleanList extends nbVarValue {

    boolean[] getValue();

    void setValue(boolean[] value);
}
