/*
 * Contract for a closeable session on the variable store: user checks, creating, updating,
 * reading, enumerating and deleting variables and metadata slots, update polling, class
 * registration, value history, and the filters, handles and transactions that shape the context.
 * Instances come from the nbVarLib create*Context methods. Handles returned by getHandleContext or
 * cloneContext can be passed back to switchContext or to nbVarLib.createCopyContext. Each
 * operation declares checked exceptions from the nbVarException family, and most variable and slot
 * operations add nbVarAccessDeniedException, so callers must catch or propagate them.
 */
package com.obmenix.botzware.interfaces;

import com.obmenix.botzware.exceptions.nbVarAccessDeniedException;
import com.obmenix.botzware.exceptions.nbVarContextException;
import com.obmenix.botzware.exceptions.nbVarCreateException;
import com.obmenix.botzware.exceptions.nbVarDeleteException;
import com.obmenix.botzware.exceptions.nbVarGetException;
import com.obmenix.botzware.exceptions.nbVarNextUpdateException;
import com.obmenix.botzware.exceptions.nbVarRegisterException;
import com.obmenix.botzware.exceptions.nbVarTypeMismatchException;
import com.obmenix.botzware.exceptions.nbVarUpdateException;
import com.obmenix.botzware.exceptions.nbVarUserException;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Set;

public interface nbVarAccessContext extends Closeable
{

  /**
   * Each type flag is a distinct single bit from 0x01 to 0x80, so any set of them combines with
   * bitwise OR into one int without overlap; READONLY|PERSISTENT, for example, gives 0x09 and
   * stays within the low byte.
   */
  int NBVAR_TYPEFLAGS_READONLY = 0x01;
  int NBVAR_TYPEFLAGS_CONSTANT = 0x02;
  int NBVAR_TYPEFLAGS_VALUE_TRANSIENT = 0x04;
  int NBVAR_TYPEFLAGS_PERSISTENT = 0x08;
  int NBVAR_TYPEFLAGS_NODELETE = 0x10;
  int NBVAR_TYPEFLAGS_REMOTE = 0x20;
  int NBVAR_TYPEFLAGS_GLOBALID = 0x40;
  int NBVAR_TYPEFLAGS_CTXTRANSIENT = 0x80;

  /**
   * Option bits for the optionFlags_ argument of getNextUpdateContext; they are separate bits, so
   * PERSISTONLY|PEEK gives 0x03.
   */
  int NBVAR_NEXT_UPDATE_OPT_PERSISTONLY = 0x01;
  int NBVAR_NEXT_UPDATE_OPT_PEEK = 0x02;

  void closeContext();

  /**
   * Closeable.close declares IOException, but this redeclaration drops it, so a try-with-resources
   * on this type compiles without catching IOException.
   */
  void close();
  
  boolean testIfValidContext();

  /**
   * Declares nbVarUserException, which also covers its subtypes nbVarUserBadUIDPwdException and
   * nbVarUserNoAccessException.
   */
  String checkUserIDPassword(String uid, String password, String clientID)
      throws nbVarUserException;

  String restrictToUserContext(String hash) throws nbVarUserException;

  boolean testForPrivContext(nbVarPriv priv);

  String getPrivSetContext();

  /**
   * A handler for nbVarCreateException also receives its subtype nbVarCreateExistsException, so
   * catch the subtype first if the two cases need different handling.
   */
  String createVariable(String varID, String classID, int flags_, nbVarValue value_)
      throws nbVarCreateException, nbVarAccessDeniedException;

  /**
   * nbVarUpdateException here also covers its subtype nbVarUpdateDoesntExistException, which can
   * be caught ahead of it to handle that case on its own.
   */
  void updateVariable(String varID, nbVarValue value_)
      throws nbVarUpdateException, nbVarAccessDeniedException, nbVarTypeMismatchException;

  void mergeUpdateVariable(String varID, nbVarValue value_)
      throws nbVarUpdateException, nbVarAccessDeniedException, nbVarTypeMismatchException;

  boolean testExistsVariable(String varID);

  boolean assertVariable(String varID, String classID, boolean bAutoCreate);

  /**
   * Returns nbVarGetRec, the same base type that nbVarUpdateRec extends, so every update record
   * also carries what a get record carries.
   */
  nbVarGetRec getFullVariable(String varID) throws nbVarGetException, nbVarAccessDeniedException;

  nbVarValue getVariable(String varID) throws nbVarGetException, nbVarAccessDeniedException;

  void deleteVariable(String varID) throws nbVarDeleteException, nbVarAccessDeniedException;

  Iterator<nbVarEnumRec> enumVariable();

  Set<String> enumVariableIDs();

  void registerMetaDataSlot(String slotID, nbVarValueType valueType, nbVarPriv readPriv,
      nbVarPriv writePriv, boolean bVarSynced) throws nbVarRegisterException, nbVarAccessDeniedException;

  void updateMetaDataSlot(String varID, String slotID, nbVarValue value_)
      throws nbVarUpdateException, nbVarAccessDeniedException;

  void mergeUpdateMetaDataSlot(String varID, String slotID, nbVarValue value_)
      throws nbVarUpdateException, nbVarAccessDeniedException, nbVarTypeMismatchException;

  void setDefaultMetaDataSlot(String varID, String slotID, nbVarValue value_)
      throws nbVarUpdateException, nbVarAccessDeniedException;

  nbVarMetaDataGetRec getFullMetaDataSlot(String varID, String slotID, nbVarValueType valueType_,
      boolean bReturnDefaultIfMissing) throws nbVarGetException, nbVarAccessDeniedException;

  nbVarValue getMetaDataSlot(String varID, String slotID, nbVarValueType valueType_,
      boolean bReturnDefaultIfMissing) throws nbVarGetException, nbVarAccessDeniedException;

  nbVarValue getDefaultMetaDataSlot(String varID, String slotID, nbVarValueType valueType_,
      boolean bReturnDefaultIfMissing) throws nbVarGetException, nbVarAccessDeniedException;

  Iterator<nbVarMetaDataEnumRec> enumMetaDataSlot(String varID, boolean bOnlyIfExists)
      throws nbVarGetException, nbVarAccessDeniedException;

  /**
   * currentLast has the same type this method returns, so a caller can feed each result into the
   * next call.
   */
  nbVarUpdateRec getNextUpdateContext(nbVarUpdateRec currentLast, int optionFlags_, int timeout)
      throws nbVarNextUpdateException;

  nbVarWaitUpdateRec waitForUpdateContext(int timeout) throws nbVarNextUpdateException;

  /**
   * Handles from getHandleContext or cloneContext are the inputs that switchContext and
   * nbVarLib.createCopyContext accept.
   */
  nbVarAccessContextHandle getHandleContext() throws nbVarContextException;

  nbVarAccessContextHandle cloneContext() throws nbVarContextException;

  nbVarAccessContextHandle switchContext(nbVarAccessContextHandle handle)
      throws nbVarContextException;

  nbVarContextInfo getInfoContext() throws nbVarContextException;

  void setFiltersAndTimeContext(long utcMsecTime, int filterTypeFlagsMask_,
      int filterTypeFlagsValue_, int lifetimeFilterMode_, String localVarIDListStartswith_)
      throws nbVarContextException;

  void setFiltersContext(int filterTypeFlagsMask_, int filterTypeFlagsValue_,
      String localVarIDListStartswith_) throws nbVarContextException;

  void addMetaDataSlotFilterContext(String metaSlotID, nbVarValue value_)
      throws nbVarContextException;

  void addClassFilterContext(String classID) throws nbVarContextException;

  void setToFloatingContext() throws nbVarContextException;

  void startTransactionContext() throws nbVarContextException;

  void commitTransactionContext() throws nbVarContextException;

  void rollbackTransactionContext() throws nbVarContextException;

  void registerClass(String classID, String parentClassID, nbVarPriv readPriv_, nbVarPriv writePriv_, int flags_)
      throws nbVarRegisterException, nbVarAccessDeniedException; 

  void addOnDeleteSlotToClass(String classID, String slotID, nbVarValueType valueType)
      throws nbVarRegisterException, nbVarAccessDeniedException; 

  /**
   * Declares only nbVarRegisterException, unlike registerClass, which adds
   * nbVarAccessDeniedException.
   */
  nbVarClassInfo getInfoClass(String classID)
      throws nbVarRegisterException;

  String getGUIDVariable(String varID) throws nbVarGetException;

  void addValueMatchFilterContext(nbVarValue value) throws nbVarContextException;

  void addStructFieldValueMatchFilterContext(String structField, nbVarValue value)
      throws nbVarContextException;

  void addStringListMatchFilter(nbVarValueType valueType, String value)
      throws nbVarContextException;

  void addStructFieldStringListMatchFilter(String structField, nbVarValueType valueType,
      String value) throws nbVarContextException;
  
  nbVarValueHistory getValueHistory(String varID, long startTime, long endTime) throws nbVarGetException, nbVarAccessDeniedException;

}
