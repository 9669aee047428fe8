/*
 * Typed password value held as a String, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarPassword extends nbVarValue {

    String getValue();

    void setValue(String value);
}
