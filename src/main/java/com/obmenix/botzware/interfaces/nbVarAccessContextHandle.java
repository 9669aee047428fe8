/*
 * Empty type; nbVarLibImpl casts any handle it receives to a settings class.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarAccessContextHandle
{
}
