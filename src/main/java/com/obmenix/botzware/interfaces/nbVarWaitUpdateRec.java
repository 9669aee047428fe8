/*
 * Result of waiting for updates, reporting only whether one arrived.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarWaitUpdateRec
{
  boolean getHasUpdate();
}
