/*
 * Privilege levels, each tied to a fixed integer code that getCode exposes and findByCode maps
 * back.
 */
package com.obmenix.botzware.interfaces;

public enum nbVarPriv
{
  NBVAR_PRIV_PUBLIC(0),
  NBVAR_PRIV_ANYUSER(1),
  NBVAR_PRIV_ROOT(2),
  NBVAR_PRIV_SENSOR_READ(3),
  NBVAR_PRIV_SENSOR_CFG(4),
  NBVAR_PRIV_THRESH_READ(5),
  NBVAR_PRIV_THRESH_CFG(6),
  NBVAR_PRIV_ALERT_READ(7),
  NBVAR_PRIV_ALERT_CFG(8),
  NBVAR_PRIV_NET_READ(9),
  NBVAR_PRIV_NET_CFG(10),
  NBVAR_PRIV_USER_READ(11),
  NBVAR_PRIV_USER_CFG(12),
  NBVAR_PRIV_CAMERA_READ(13),
  NBVAR_PRIV_CAMERA_CFG(14),
  NBVAR_PRIV_AUDIO_READ(15),
  NBVAR_PRIV_AUDIO_CFG(16),
  NBVAR_PRIV_ALERT_RESOLVE(17),
  NBVAR_PRIV_KERNEL(0xffff);

  private final int code;

  private nbVarPriv(int code)
  {
    this.code = code;
  }

  public int getCode()
  {
    return code;
  }

  /**
   * Scans values() linearly and returns null for an unknown code: 17 gives
   * NBVAR_PRIV_ALERT_RESOLVE, 18 gives null, and 0xffff (65535) gives NBVAR_PRIV_KERNEL.
   */
  public static nbVarPriv findByCode(final int code)
  {
    for (final nbVarPriv val : nbVarPriv.values())
    {
      if (val.code == code)
        return val;
    }
    return null;
  }
}
