/*
 * Checked parent of the user exceptions, declared by checkUserIDPassword and
 * restrictToUserContext.
 */
package com.obmenix.botzware.exceptions;

public class nbVarUserException extends nbVarException
{ 
  public nbVarUserException() { super(); }

  public nbVarUserException(String message)
  { super(message); }
}
