/*
 * Checked nbVarException subtype declared by variable, metadata-slot, history and GUID reads.
 */
package com.obmenix.botzware.exceptions;

public class nbVarGetException extends nbVarException
{ 
  public nbVarGetException() { super(); }

  public nbVarGetException(String message)
  { super(message); }
}
