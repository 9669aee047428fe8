package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.nbVarValue;
import com.obmenix.botzware.interfaces.nbVarValueType;

import java.util.Arrays;
import java.util.Objects;

/**
 * Holds the type, value and null state that every typed value class shares.
 */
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
}
