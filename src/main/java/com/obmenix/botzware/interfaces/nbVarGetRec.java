/*
 * Full read of a variable: its ID, class ID, type flags and value.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarGetRec
{
  String getVarID();

  String getClassID();

  int getTypeFlags();

  nbVarValue getValue();
}
