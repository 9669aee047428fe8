/*
 * Typed list of UTC times held in a primitive int array.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarUTCTimeList extends nbVarValue {

    int[] getValue();

    void setValue(int[] value);
}
