/*
 * Typed UTC time carried in an Integer, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarUTCTime extends nbVarValue {

    Integer getValue();

    void setValue(Integer value);
}
