/*
 * Typed value holding a Boolean, read and replaced through getValue and setValue.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarBoolean extends nbVarValue {

    Boolean getValue();

    void setValue(Boolean value);
}
