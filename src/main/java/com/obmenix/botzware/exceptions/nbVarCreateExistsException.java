/*
 * Subtype of nbVarCreateException, so handlers for that parent also receive this one.
 */
package com.obmenix.botzware.exceptions;

public class nbVarCreateExistsException extends nbVarCreateException
{ 
  public nbVarCreateExistsException() { super(); }

  public nbVarCreateExistsException(String message)
  { super(message); }
}
