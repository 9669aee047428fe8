/*
 * Single-method callback giving a variable's value history between two times, so a lambda can
 * implement it.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarLibValueHistoryHandler
{
  nbVarValueHistory getValueHistory(String varID, long startTime, long endTime);
}
