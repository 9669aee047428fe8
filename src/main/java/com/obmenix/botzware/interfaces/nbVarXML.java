/*
 * Typed XML value carried in a String, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarXML extends nbVarValue {

    String getValue();

    void setValue(String value);
}
