/*
 * Checked nbVarException subtype that deleteVariable declares for a failed delete.
 */
package com.obmenix.botzware.exceptions;

public class nbVarDeleteException extends nbVarException
{ 
  public nbVarDeleteException() { super(); }

  public nbVarDeleteException(String message)
  { super(message); }
}
