/*
 * Enumeration entry giving a variable's ID, class ID, type flags and value type.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarEnumRec
{
  String getVarID();

  String getClassID();

  int getTypeFlags();

  nbVarValueType getValueType();
}
