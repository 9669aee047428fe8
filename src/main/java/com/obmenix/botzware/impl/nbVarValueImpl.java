package com.obmenix.botzware.impl;

import static com.obmenix.botzware.interfaces.nbVarValueType.*;

import com.obmenix.botzware.interfaces.*;

import java.math.BigInteger;
import java.util.*;

// The type, value and null state of a value; below it, the value classes that NbVarFactory makes.
abstract class nbVarValueImpl<T> implements nbVarValue
{
    private final nbVarValueType type;
    T value;
    private boolean isNull;

    nbVarValueImpl (nbVarValueType type, T value)
    {
        this.type = type;
        this.value = value;
    }

    public nbVarValueType getType () { return type; }

    public boolean isNull () { return isNull; }

    public void setToNull () { isNull = true; }

    public T getValue () { return value; }

    public void setValue (T value)
    {
        this.value = value;
        isNull = false;
    }

    @Override
    public boolean equals (Object o)
    {
        if (!(o instanceof nbVarValueImpl))
            return false;
        nbVarValueImpl<?> other = (nbVarValueImpl<?>) o;
        return type == other.type && isNull () == other.isNull () && Objects.deepEquals (value, other.value);
    }

    @Override
    public int hashCode () { return Arrays.deepHashCode (new Object[] {type, isNull (), value}); }

    public static class nbVarNullImpl extends nbVarValueImpl<Object>
    {
        public nbVarNullImpl () { super (NBVAR_TYPE_NULL, null); }

        @Override
        public boolean isNull () { return true; }
    }

    public static class nbVarInt32Impl extends nbVarValueImpl<Integer> implements nbVarInt32
    {
        public nbVarInt32Impl () { super (NBVAR_TYPE_INT32, 0); }
    }

    public static class nbVarUInt32Impl extends nbVarValueImpl<Long> implements nbVarUInt32
    {
        public nbVarUInt32Impl () { super (NBVAR_TYPE_UINT32, 0L); }
    }

    public static class nbVarInt64Impl extends nbVarValueImpl<Long> implements nbVarInt64
    {
        public nbVarInt64Impl () { super (NBVAR_TYPE_INT64, 0L); }
    }

    public static class nbVarUInt64Impl extends nbVarValueImpl<BigInteger> implements nbVarUInt64
    {
        public nbVarUInt64Impl () { super (NBVAR_TYPE_UINT64, BigInteger.ZERO); }
    }

    public static class nbVarFloatImpl extends nbVarValueImpl<Float> implements nbVarFloat
    {
        public nbVarFloatImpl () { super (NBVAR_TYPE_FLOAT, 0f); }
    }

    public static class nbVarDoubleImpl extends nbVarValueImpl<Double> implements nbVarDouble
    {
        public nbVarDoubleImpl () { super (NBVAR_TYPE_DOUBLE, 0d); }
    }

    public static class nbVarBooleanImpl extends nbVarValueImpl<Boolean> implements nbVarBoolean
    {
        public nbVarBooleanImpl () { super (NBVAR_TYPE_BOOLEAN, false); }
    }

    public static class nbVarUTCTimeImpl extends nbVarValueImpl<Integer> implements nbVarUTCTime
    {
        public nbVarUTCTimeImpl () { super (NBVAR_TYPE_UTC_TIMESTAMP, 0); }
    }

    public static class nbVarUTCMsecTimeImpl extends nbVarValueImpl<Long> implements nbVarUTCMsecTime
    {
        public nbVarUTCMsecTimeImpl () { super (NBVAR_TYPE_UTC_MSEC_TIMESTAMP, 0L); }
    }

    public static class nbVarStringImpl extends nbVarValueImpl<String> implements nbVarString
    {
        public nbVarStringImpl () { super (NBVAR_TYPE_STRING, ""); }
    }

    public static class nbVarOctetStringImpl extends nbVarValueImpl<short[]> implements nbVarOctetString
    {
        public nbVarOctetStringImpl () { super (NBVAR_TYPE_OCTET_STRING, new short[0]); }
    }

    public static class nbVarStringListImpl extends nbVarValueImpl<String[]> implements nbVarStringList
    {
        public nbVarStringListImpl () { super (NBVAR_TYPE_STRING_LIST, new String[0]); }
    }

    public static class nbVarNLSStringImpl extends nbVarValueImpl<String> implements nbVarNLSString
    {
        public nbVarNLSStringImpl () { super (NBVAR_TYPE_NLSSTRING, ""); }
    }

    public static class nbVarNLSStringListImpl extends nbVarValueImpl<String[]> implements nbVarNLSStringList
    {
        public nbVarNLSStringListImpl () { super (NBVAR_TYPE_NLSSTRING_LIST, new String[0]); }
    }

    public static class nbVarVarIDImpl extends nbVarValueImpl<String> implements nbVarVarID
    {
        public nbVarVarIDImpl () { super (NBVAR_TYPE_NBVARID, ""); }
    }

    public static class nbVarVarIDListImpl extends nbVarValueImpl<String[]> implements nbVarVarIDList
    {
        public nbVarVarIDListImpl () { super (NBVAR_TYPE_NBVARID_LIST, new String[0]); }
    }

    public static class nbVarStructImpl extends nbVarValueImpl<Map<String, nbVarValue>> implements nbVarStruct
    {
        public nbVarStructImpl () { super (NBVAR_TYPE_STRUCT, new HashMap<> ()); }
    }

    public static class nbVarPasswordImpl extends nbVarValueImpl<String> implements nbVarPassword
    {
        public nbVarPasswordImpl () { super (NBVAR_TYPE_PASSWORD, ""); }
    }

    public static class nbVarInt32ListImpl extends nbVarValueImpl<int[]> implements nbVarInt32List
    {
        public nbVarInt32ListImpl () { super (NBVAR_TYPE_INT32_LIST, new int[0]); }
    }

    public static class nbVarUInt32ListImpl extends nbVarValueImpl<long[]> implements nbVarUInt32List
    {
        public nbVarUInt32ListImpl () { super (NBVAR_TYPE_UINT32_LIST, new long[0]); }
    }

    public static class nbVarInt64ListImpl extends nbVarValueImpl<long[]> implements nbVarInt64List
    {
        public nbVarInt64ListImpl () { super (NBVAR_TYPE_INT64_LIST, new long[0]); }
    }

    public static class nbVarUInt64ListImpl extends nbVarValueImpl<BigInteger[]> implements nbVarUInt64List
    {
        public nbVarUInt64ListImpl () { super (NBVAR_TYPE_UINT64_LIST, new BigInteger[0]); }
    }

    public static class nbVarFloatListImpl extends nbVarValueImpl<float[]> implements nbVarFloatList
    {
        public nbVarFloatListImpl () { super (NBVAR_TYPE_FLOAT_LIST, new float[0]); }
    }

    public static class nbVarDoubleListImpl extends nbVarValueImpl<double[]> implements nbVarDoubleList
    {
        public nbVarDoubleListImpl () { super (NBVAR_TYPE_DOUBLE_LIST, new double[0]); }
    }

    public static class nbVarBooleanListImpl extends nbVarValueImpl<boolean[]> implements nbVarBooleanList
    {
        public nbVarBooleanListImpl () { super (NBVAR_TYPE_BOOLEAN_LIST, new boolean[0]); }
    }

    public static class nbVarUTCTimeListImpl extends nbVarValueImpl<int[]> implements nbVarUTCTimeList
    {
        public nbVarUTCTimeListImpl () { super (NBVAR_TYPE_UTC_TIMESTAMP_LIST, new int[0]); }
    }

    public static class nbVarUTCMsecTimeListImpl extends nbVarValueImpl<long[]> implements nbVarUTCMsecTimeList
    {
        public nbVarUTCMsecTimeListImpl () { super (NBVAR_TYPE_UTC_MSEC_TIMESTAMP_LIST, new long[0]); }
    }

    public static class nbVarXMLImpl extends nbVarValueImpl<String> implements nbVarXML
    {
        public nbVarXMLImpl () { super (NBVAR_TYPE_XML, ""); }
    }

    public static class nbVarStructListImpl extends nbVarValueImpl<nbVarStruct[]> implements nbVarStructList
    {
        public nbVarStructListImpl () { super (NBVAR_TYPE_STRUCT_LIST, new nbVarStruct[0]); }
    }
}
