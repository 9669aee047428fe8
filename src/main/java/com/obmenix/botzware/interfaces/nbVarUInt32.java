/*
 * Typed UInt32 value carried in a Long, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarUInt32 extends nbVarValue {

    Long getValue();

    void setValue(Long value);
}
