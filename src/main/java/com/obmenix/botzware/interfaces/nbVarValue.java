/*
 * Common base of all values: a type tag, a null test and a way to set the value to null.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarValue
{
  nbVarValueType getType();

  boolean isNull();

  void setToNull();
}
