/*
 * Value type codes with constant-time reverse lookup through a 256-slot table filled once when the
 * class loads.
 */
package com.obmenix.botzware.interfaces;

public enum nbVarValueType
{
  NBVAR_TYPE_NULL(0),
  NBVAR_TYPE_INT32(1),
  NBVAR_TYPE_UINT32(2),
  NBVAR_TYPE_INT64(3),
  NBVAR_TYPE_UINT64(4),
  NBVAR_TYPE_FLOAT(5),
  NBVAR_TYPE_DOUBLE(6),
  NBVAR_TYPE_BOOLEAN(7),
  NBVAR_TYPE_UTC_TIMESTAMP(8),
  NBVAR_TYPE_UTC_MSEC_TIMESTAMP(9),
  NBVAR_TYPE_STRING(64),
  NBVAR_TYPE_OCTET_STRING(65),
  NBVAR_TYPE_STRING_LIST(66),
  NBVAR_TYPE_NLSSTRING(67),
  NBVAR_TYPE_NLSSTRING_LIST(68),
  NBVAR_TYPE_NBVARID(69),
  NBVAR_TYPE_NBVARID_LIST(70),
  NBVAR_TYPE_STRUCT(71),
  NBVAR_TYPE_PASSWORD(72),
  NBVAR_TYPE_INT32_LIST(73),
  NBVAR_TYPE_UINT32_LIST(74),
  NBVAR_TYPE_INT64_LIST(75),
  NBVAR_TYPE_UINT64_LIST(76),
  NBVAR_TYPE_FLOAT_LIST(77),
  NBVAR_TYPE_DOUBLE_LIST(78),
  NBVAR_TYPE_BOOLEAN_LIST(79),
  NBVAR_TYPE_UTC_TIMESTAMP_LIST(80),
  NBVAR_TYPE_UTC_MSEC_TIMESTAMP_LIST(81),
  NBVAR_TYPE_XML(82),
  NBVAR_TYPE_STRUCT_LIST(83),
  NBVAR_TYPE_ANY(255);

  private final int code;
  private static final nbVarValueType[] by_code = new nbVarValueType[256];
  /**
   * Enum constants are constructed before this static block runs, so values() is complete here;
   * every code from 0 to 255 fits the table, and unused codes such as 10 stay null.
   */
  static
  {
    for (final nbVarValueType v : nbVarValueType.values())
    {
      by_code[v.code] = v;
    }
  }

  private nbVarValueType(int code)
  {
    this.code = code;
  }

  public int getCode()
  {
    return code;
  }

  /**
   * Reads the table directly: 255 gives NBVAR_TYPE_ANY, 10 gives null, and any code below 0 or
   * above 255 throws ArrayIndexOutOfBoundsException.
   */
  public static nbVarValueType findByCode(final int code)
  {
    return by_code[code];
  }
}
