/*
 * Subtype of nbVarUserException; catching the parent from the user-check methods also catches it.
 */
package com.obmenix.botzware.exceptions;

public class nbVarUserNoAccessException extends nbVarUserException
{ 
  public nbVarUserNoAccessException() { super(); }

  public nbVarUserNoAccessException(String message)
  { super(message); }
}
