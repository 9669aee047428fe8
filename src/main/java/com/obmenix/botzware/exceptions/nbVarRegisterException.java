/*
 * Checked nbVarException subtype declared by class registration, class lookup and metadata-slot
 * registration.
 */
package com.obmenix.botzware.exceptions;

public class nbVarRegisterException extends nbVarException
{ 
  public nbVarRegisterException() { super(); }

  public nbVarRegisterException(String message)
  { super(message); }
}
