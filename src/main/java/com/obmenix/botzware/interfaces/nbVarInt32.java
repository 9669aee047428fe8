/*
 * Typed Int32 value carried in an Integer, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarInt32 extends nbVarValue {

    Integer getValue();

    void setValue(Integer value);
}
