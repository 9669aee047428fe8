/*
 * Typed value holding a Float, with a getter and a setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarFloat extends nbVarValue {

    Float getValue();

    void setValue(Float value);
}
