/*
 * Typed UTC millisecond time carried in a Long, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarUTCMsecTime extends nbVarValue {

    Long getValue();

    void setValue(Long value);
}
