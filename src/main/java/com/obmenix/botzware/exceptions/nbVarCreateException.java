/*
 * Checked nbVarException subtype declared by createVariable; catching it also catches
 * nbVarCreateExistsException.
 */
package com.obmenix.botzware.exceptions;

public class nbVarCreateException extends nbVarException
{ 
  public nbVarCreateException() { super(); }

  public nbVarCreateException(String message)
  { super(message); }
}
