/*
 * Checked nbVarException subtype declared by context handle, filter, transaction and creation
 * methods.
 */
package com.obmenix.botzware.exceptions;

public class nbVarContextException extends nbVarException
{ 
  public nbVarContextException() { super(); }

  public nbVarContextException(String message)
  { super(message); }
}
