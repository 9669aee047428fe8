/*
 * Typed NLSString list held as a String array, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarNLSStringList extends nbVarValue {

    String[] getValue();

    void setValue(String[] value);
}
