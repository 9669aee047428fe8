/*
 * Typed VarID list carried in a String array.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarVarIDList extends nbVarValue {

    String[] getValue();

    void setValue(String[] value);
}
