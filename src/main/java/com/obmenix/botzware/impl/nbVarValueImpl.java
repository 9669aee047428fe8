/*
 * Concrete value classes: the generic base keeps a type tag, a payload and a null flag, and each
 * nested subclass only fixes its tag and a zero or empty starting payload. The flag and the
 * payload are independent, so setToNull never clears the payload and setValue always lowers the
 * flag. Equality and hashing both work on content, which lets a value built from an array or map
 * match another built separately from equal data.
 */
package com.obmenix.botzware.impl;

import static com.obmenix.botzware.interfaces.nbVarValueType.*;

import com.obmenix.botzware.interfaces.*;

import java.math.BigInteger;
import java.util.*;

// The type, value and null state of a value; below, the value classes that NbVarFactory makes.
abstract class nbVarValueImpl<T> implements nbVarValue
{
    private final nbVarValueType type;
    /**
     * Package-visible, so code in this package can read the payload without knowing T; the
     * constructor and setValue keep the very object passed, never a copy.
     */
    T value;
    /**
     * Starts false, so a newly built subclass reads as a non-null zero or empty value.
     */
    private boolean isNull;

    nbVarValueImpl (nbVarValueType type, T value)
    {
        this.type = type;
        this.value = value;
    }

    public nbVarValueType getType () { return type; }

    public boolean isNull () { return isNull; }

    /**
     * Leaves the payload in place: after makeInt32(7).setToNull(), isNull() is true but getValue()
     * still returns 7.
     */
    public void setToNull () { isNull = true; }

    public T getValue () { return value; }

    /**
     * Lowers the null flag even when the new payload is null.
     */
    public void setValue (T value)
    {
        this.value = value;
        isNull = false;
    }

    /**
     * Needs the same type tag, so an Int32 of 7 never equals a UTCTime of 7 although both hold an
     * Integer. Objects.deepEquals compares arrays element by element, and because the payload is
     * compared even for null values, two nulled values with different old payloads are unequal.
     */
    public boolean equals (Object o)
    {
        return o instanceof nbVarValueImpl<?> v && type == v.type && isNull == v.isNull && Objects.deepEquals (value, v.value);
    }

    /**
     * Arrays.deepHashCode hashes array payloads by content, matching the deepEquals in equals; a
     * plain array hashCode would give equal int arrays different hashes and break their use in
     * hash sets and maps.
     */
    public int hashCode () { return Arrays.deepHashCode (new Object[] {type, isNull, value}); }

    /**
     * The only class that is built already null; calling setValue on it would lower the flag while
     * the tag stays NBVAR_TYPE_NULL.
     */
    static class nbVarNullImpl extends nbVarValueImpl<Object>
    {
        nbVarNullImpl ()
        {
            super (NBVAR_TYPE_NULL, null);
            setToNull ();
        }
    }

    static class nbVarInt32Impl extends nbVarValueImpl<Integer> implements nbVarInt32
    {
        nbVarInt32Impl () { super (NBVAR_TYPE_INT32, 0); }
    }

    /**
     * The payload is a Long, so the start must be written 0L: a plain 0 boxes to Integer and would
     * not compile against T = Long.
     */
    static class nbVarUInt32Impl extends nbVarValueImpl<Long> implements nbVarUInt32
    {
        nbVarUInt32Impl () { super (NBVAR_TYPE_UINT32, 0L); }
    }

    static class nbVarInt64Impl extends nbVarValueImpl<Long> implements nbVarInt64
    {
        nbVarInt64Impl () { super (NBVAR_TYPE_INT64, 0L); }
    }

    /**
     * Nothing here bounds the BigInteger, so negative or oversized numbers are stored as given.
     */
    static class nbVarUInt64Impl extends nbVarValueImpl<BigInteger> implements nbVarUInt64
    {
        nbVarUInt64Impl () { super (NBVAR_TYPE_UINT64, BigInteger.ZERO); }
    }

    static class nbVarFloatImpl extends nbVarValueImpl<Float> implements nbVarFloat
    {
        nbVarFloatImpl () { super (NBVAR_TYPE_FLOAT, 0f); }
    }

    static class nbVarDoubleImpl extends nbVarValueImpl<Double> implements nbVarDouble
    {
        nbVarDoubleImpl () { super (NBVAR_TYPE_DOUBLE, 0d); }
    }

    static class nbVarBooleanImpl extends nbVarValueImpl<Boolean> implements nbVarBoolean
    {
        nbVarBooleanImpl () { super (NBVAR_TYPE_BOOLEAN, false); }
    }

    /**
     * Same Integer payload as nbVarInt32Impl; only the tag sets the two apart, and so they never
     * compare equal.
     */
    static class nbVarUTCTimeImpl extends nbVarValueImpl<Integer> implements nbVarUTCTime
    {
        nbVarUTCTimeImpl () { super (NBVAR_TYPE_UTC_TIMESTAMP, 0); }
    }

    static class nbVarUTCMsecTimeImpl extends nbVarValueImpl<Long> implements nbVarUTCMsecTime
    {
        nbVarUTCMsecTimeImpl () { super (NBVAR_TYPE_UTC_MSEC_TIMESTAMP, 0L); }
    }

    static class nbVarStringImpl extends nbVarValueImpl<String> implements nbVarString
    {
        nbVarStringImpl () { super (NBVAR_TYPE_STRING, ""); }
    }

    static class nbVarOctetStringImpl extends nbVarValueImpl<short[]> implements nbVarOctetString
    {
        nbVarOctetStringImpl () { super (NBVAR_TYPE_OCTET_STRING, new short[0]); }
    }

    static class nbVarStringListImpl extends nbVarValueImpl<String[]> implements nbVarStringList
    {
        nbVarStringListImpl () { super (NBVAR_TYPE_STRING_LIST, new String[0]); }
    }

    static class nbVarNLSStringImpl extends nbVarValueImpl<String> implements nbVarNLSString
    {
        nbVarNLSStringImpl () { super (NBVAR_TYPE_NLSSTRING, ""); }
    }

    static class nbVarNLSStringListImpl extends nbVarValueImpl<String[]> implements nbVarNLSStringList
    {
        nbVarNLSStringListImpl () { super (NBVAR_TYPE_NLSSTRING_LIST, new String[0]); }
    }

    static class nbVarVarIDImpl extends nbVarValueImpl<String> implements nbVarVarID
    {
        nbVarVarIDImpl () { super (NBVAR_TYPE_NBVARID, ""); }
    }

    static class nbVarVarIDListImpl extends nbVarValueImpl<String[]> implements nbVarVarIDList
    {
        nbVarVarIDListImpl () { super (NBVAR_TYPE_NBVARID_LIST, new String[0]); }
    }

    /**
     * Each instance gets its own empty HashMap, so putting a field into one fresh struct never
     * shows up in another.
     */
    static class nbVarStructImpl extends nbVarValueImpl<Map<String, nbVarValue>> implements nbVarStruct
    {
        nbVarStructImpl () { super (NBVAR_TYPE_STRUCT, new HashMap<> ()); }
    }

    static class nbVarPasswordImpl extends nbVarValueImpl<String> implements nbVarPassword
    {
        nbVarPasswordImpl () { super (NBVAR_TYPE_PASSWORD, ""); }
    }

    static class nbVarInt32ListImpl extends nbVarValueImpl<int[]> implements nbVarInt32List
    {
        nbVarInt32ListImpl () { super (NBVAR_TYPE_INT32_LIST, new int[0]); }
    }

    static class nbVarUInt32ListImpl extends nbVarValueImpl<long[]> implements nbVarUInt32List
    {
        nbVarUInt32ListImpl () { super (NBVAR_TYPE_UINT32_LIST, new long[0]); }
    }

    static class nbVarInt64ListImpl extends nbVarValueImpl<long[]> implements nbVarInt64List
    {
        nbVarInt64ListImpl () { super (NBVAR_TYPE_INT64_LIST, new long[0]); }
    }

    static class nbVarUInt64ListImpl extends nbVarValueImpl<BigInteger[]> implements nbVarUInt64List
    {
        nbVarUInt64ListImpl () { super (NBVAR_TYPE_UINT64_LIST, new BigInteger[0]); }
    }

    static class nbVarFloatListImpl extends nbVarValueImpl<float[]> implements nbVarFloatList
    {
        nbVarFloatListImpl () { super (NBVAR_TYPE_FLOAT_LIST, new float[0]); }
    }

    static class nbVarDoubleListImpl extends nbVarValueImpl<double[]> implements nbVarDoubleList
    {
        nbVarDoubleListImpl () { super (NBVAR_TYPE_DOUBLE_LIST, new double[0]); }
    }

    static class nbVarBooleanListImpl extends nbVarValueImpl<boolean[]> implements nbVarBooleanList
    {
        nbVarBooleanListImpl () { super (NBVAR_TYPE_BOOLEAN_LIST, new boolean[0]); }
    }

    static class nbVarUTCTimeListImpl extends nbVarValueImpl<int[]> implements nbVarUTCTimeList
    {
        nbVarUTCTimeListImpl () { super (NBVAR_TYPE_UTC_TIMESTAMP_LIST, new int[0]); }
    }

    static class nbVarUTCMsecTimeListImpl extends nbVarValueImpl<long[]> implements nbVarUTCMsecTimeList
    {
        nbVarUTCMsecTimeListImpl () { super (NBVAR_TYPE_UTC_MSEC_TIMESTAMP_LIST, new long[0]); }
    }

    static class nbVarXMLImpl extends nbVarValueImpl<String> implements nbVarXML
    {
        nbVarXMLImpl () { super (NBVAR_TYPE_XML, ""); }
    }

    static class nbVarStructListImpl extends nbVarValueImpl<nbVarStruct[]> implements nbVarStructList
    {
        nbVarStructListImpl () { super (NBVAR_TYPE_STRUCT_LIST, new nbVarStruct[0]); }
    }
}
