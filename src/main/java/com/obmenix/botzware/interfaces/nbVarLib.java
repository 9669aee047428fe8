/*
 * Entry point of the variable library: it holds a namespace ID, accepts a value-history handler,
 * opens nbVarAccessContext instances in floating, fixed or copied form, and builds typed
 * nbVarValue objects. A copy context can be made either from a live context or from a handle
 * obtained through that interface. Most make* factories build one typed value from a plain Java
 * value or array, while makeNull and makeNew choose the type from an nbVarValueType argument.
 */
package com.obmenix.botzware.interfaces;

import com.obmenix.botzware.exceptions.nbVarContextException;

import java.math.BigInteger;
import java.util.Map;

public interface nbVarLib
{
  public final static String DEFAULT_NAMESPACE = "default";

  String getNamespaceID();

  void setNamespaceID(String namespaceID);
  
  void setValueHistoryHandler(nbVarLibValueHistoryHandler pHandler);
  
  nbVarAccessContext createFloatingContext() throws nbVarContextException;

  nbVarAccessContext createFloatingContextCheckClsDef() throws nbVarContextException;

  nbVarAccessContext createFixedContext() throws nbVarContextException;
  
  nbVarAccessContext createFixedNoCopyContext() throws nbVarContextException;

  /**
   * The two overloads copy from either a live context or an nbVarAccessContextHandle taken from
   * getHandleContext or cloneContext.
   */
  nbVarAccessContext createCopyContext(nbVarAccessContext copyOf_) throws nbVarContextException;

  nbVarAccessContext createCopyContext(nbVarAccessContextHandle copyOf_) throws nbVarContextException;

  // Factory Methods:
  nbVarInt32 makeInt32(int newValue_);

  /**
   * Takes a long because a Java int stops at 2147483647, so unsigned 32-bit values up to
   * 4294967295 need the wider type; makeUInt64 and the unsigned list makers widen to BigInteger
   * and long for the same reason.
   */
  nbVarUInt32 makeUInt32(long newValue_);

  nbVarInt64 makeInt64(long newValue_);

  nbVarUInt64 makeUInt64(BigInteger newValue_);

  nbVarFloat makeFloat(float newValue_);

  nbVarDouble makeDouble(double newValue_);

  nbVarBoolean makeBoolean(boolean newValue_);

  nbVarUTCTime makeUTCTime(int newValue_);

  nbVarUTCMsecTime makeUTCMsecTime(long newValue_);

  nbVarString makeString(String newValue_);

  nbVarOctetString makeOctetString(short[] newValue_);

  nbVarStringList makeStringList(String[] newValue_);

  nbVarNLSString makeNLSString(String newValue_);
  
  nbVarNLSStringList makeNLSStringList(String[] newValue_);

  String nbNLSStringResolve(String value);

  String nbNLSStringResolve(String value, String defaultResolved);

  nbVarVarID makeVarID(String newValue_);

  nbVarVarIDList makeVarIDList(String[] newValue_);

  nbVarStruct makeStruct(Map<String, nbVarValue> newValue_);

  nbVarPassword makePassword(String newValue_);

  nbVarInt32List makeInt32List(int[] newValue_);

  nbVarUInt32List makeUInt32List(long[] newValue_);

  nbVarInt64List makeInt64List(long[] newValue_);

  nbVarUInt64List makeUInt64List(BigInteger[] newValue_);

  nbVarFloatList makeFloatList(float[] newValue_);

  nbVarDoubleList makeDoubleList(double[] newValue_);

  nbVarBooleanList makeBooleanList(boolean[] newValue_);

  nbVarUTCTimeList makeUTCTimeList(int[] newValue_);

  nbVarUTCMsecTimeList makeUTCMsecTimeList(long[] newValue_);

  nbVarXML makeXML(String newValue_);

  nbVarStructList makeStructList(nbVarStruct[] newValue_);

  /**
   * Both return the base nbVarValue, with the concrete type chosen at run time by vType_, so
   * callers needing typed access must cast to the matching interface.
   */
  nbVarValue makeNull(nbVarValueType vType_);

  nbVarValue makeNew(nbVarValueType vType_);
}
