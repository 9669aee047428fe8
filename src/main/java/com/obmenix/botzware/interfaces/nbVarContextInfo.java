/*
 * Reports whether a context floats, its millisecond UTC time and its user ID.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarContextInfo
{
  boolean getIsFloating();

  long getUTCMsecTime();

  String getUserID();
}
