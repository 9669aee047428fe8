/*
 * Slot enumeration entry: the slot ID, its value type and its value.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarMetaDataEnumRec
{
  String getSlotID();

  nbVarValueType getValueType();

  nbVarValue getValue();
}
