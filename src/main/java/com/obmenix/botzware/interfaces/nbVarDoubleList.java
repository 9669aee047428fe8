/*
 * Typed value holding a primitive double array, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarDoubleList extends nbVarValue {

    double[] getValue();

    void setValue(double[] value);
}
