/*
 * Update record from getNextUpdateContext that extends the get record with update, current and
 * system tick pairs, the kind of change, a slot ID and a settable has-update flag.
 */
package com.obmenix.botzware.interfaces;

public interface nbVarUpdateRec extends nbVarGetRec
{
  enum UpdateType {
    NBVARNEXTUPDATE_NOUPDATE, NBVARNEXTUPDATE_UPDATE, NBVARNEXTUPDATE_CREATE, 
    NBVARNEXTUPDATE_DELETE, NBVARNEXTUPDATE_METAUPDATE
  };

  long getUpdateTicks();

  int getUpdateMTicks();

  long getCurrentTicks();

  int getCurrentMTicks();

  long getSystemTicks();

  int getSystemMTicks();
  
  UpdateType getUpdateType();
  
  String getSlotID();
  
  boolean getHasUpdate();
  
  void setHasUpdate(boolean hasUpdate);

}
