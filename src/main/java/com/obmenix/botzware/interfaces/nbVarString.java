/*
 * Typed value holding a String, with a getter and a setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarString extends nbVarValue {

    String getValue();

    void setValue(String value);
}
