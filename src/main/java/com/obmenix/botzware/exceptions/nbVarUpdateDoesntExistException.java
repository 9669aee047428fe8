/*
 * Subtype of nbVarUpdateException, so methods declaring that parent can throw this one without
 * listing it.
 */
package com.obmenix.botzware.exceptions;

public class nbVarUpdateDoesntExistException extends nbVarUpdateException
{ 
  public nbVarUpdateDoesntExistException() { super(); }

  public nbVarUpdateDoesntExistException(String message)
  { super(message); }
}
