/*
 * Typed list of UTC millisecond times held in a long array.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarUTCMsecTimeList extends nbVarValue {

    long[] getValue();

    void setValue(long[] value);
}
