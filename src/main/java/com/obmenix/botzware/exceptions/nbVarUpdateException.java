/*
 * Checked nbVarException subtype declared by variable and metadata-slot updates; it is the parent
 * of nbVarUpdateDoesntExistException.
 */
package com.obmenix.botzware.exceptions;

public class nbVarUpdateException extends nbVarException
{ 
  public nbVarUpdateException() { super(); }

  public nbVarUpdateException(String message)
  { super(message); }
}
