/*
 * Typed octet string held as a short array, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarOctetString extends nbVarValue {

    short[] getValue();

    void setValue(short[] value);
}
