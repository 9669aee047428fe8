/*
 * Typed string list held as a String array, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarStringList extends nbVarValue {

    String[] getValue();

    void setValue(String[] value);
}
