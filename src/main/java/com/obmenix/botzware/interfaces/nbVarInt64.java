/*
 * Typed Int64 value carried in a Long, with getter and setter.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarInt64 extends nbVarValue {

    Long getValue();

    void setValue(Long value);
}
