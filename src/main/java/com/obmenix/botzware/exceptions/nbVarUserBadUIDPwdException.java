/*
 * Subtype of nbVarUserException, covered by the user-check methods that declare that parent.
 */
package com.obmenix.botzware.exceptions;

public class nbVarUserBadUIDPwdException extends nbVarUserException
{ 
  public nbVarUserBadUIDPwdException() { super(); }

  public nbVarUserBadUIDPwdException(String message)
  { super(message); }
}
