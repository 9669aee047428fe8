/*
 * Typed list of structs held as an array of nbVarStruct.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarStructList extends nbVarValue {

    nbVarStruct[] getValue();

    void setValue(nbVarStruct[] value);
}
