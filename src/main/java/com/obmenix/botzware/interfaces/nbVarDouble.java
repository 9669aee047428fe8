/*
 * Typed value holding a Double, with a getter and a setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarDouble extends nbVarValue {

    Double getValue();

    void setValue(Double value);
}
