package com.obmenix.botzware.interfaces;

/**
 * Names one context's settings; nbVarLib.createCopyContext makes a context from it.
 */
public interface nbVarAccessContextHandle
{
}
