/*
 * Checked nbVarException subtype that access-context methods declare alongside their
 * operation-specific exceptions.
 */
package com.obmenix.botzware.exceptions;

public class nbVarAccessDeniedException extends nbVarException
{ 
  public nbVarAccessDeniedException() { super(); }

  public nbVarAccessDeniedException(String message)
  { super(message); }
}
