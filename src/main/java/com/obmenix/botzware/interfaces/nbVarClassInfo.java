/*
 * Getters for a class's ID, its parent ID, its read and write privileges, its flags and its slot
 * types.
 */
package com.obmenix.botzware.interfaces;

import java.util.Map;

public interface nbVarClassInfo
{
  String getClassID();

  String getParentClassID();

  nbVarPriv getReadPriv();

  nbVarPriv getWritePriv();

  int getFlags();

  Map<String, nbVarValueType> getOnDeleteSlots();
}
