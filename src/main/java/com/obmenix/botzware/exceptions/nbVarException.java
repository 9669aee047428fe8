/*
 * Root checked exception of this package; every other exception here descends from it.
 */
package com.obmenix.botzware.exceptions;

public class nbVarException extends Exception
{ 
  public nbVarException() { super(); }

  public nbVarException(String message)
  { super(message); }
}
