/*
 * Slot read result: the slot ID, its value and whether that value is a default.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarMetaDataGetRec
{
  String getSlotID();

  nbVarValue getValue();

  boolean getIsDefault();
}
