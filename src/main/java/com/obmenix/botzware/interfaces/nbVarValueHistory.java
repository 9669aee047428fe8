/*
 * A value history given as an array of times and an array of values.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarValueHistory
{
  long[] getTimes();

  nbVarValue[] getValues();
}
