/*
 * String-valued nbVarValue for the NLS string type, read and replaced through getValue and
 * setValue.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarNLSString extends nbVarValue {

    String getValue();

    void setValue(String value);
}
