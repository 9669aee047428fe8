/*
 * Hands out access contexts and typed values. The four createXContext methods all go through
 * create, which passes this library and three flags (floating, class-definition check, copy) into
 * a new settings object. The copy variants instead rebuild a context from an existing context's
 * handle. Each makeX method builds the matching subclass from nbVarValueImpl and passes it through
 * make, so its result never starts out null.
 */
package com.obmenix.botzware.impl;

import com.obmenix.botzware.impl.nbVarValueImpl.*;
import com.obmenix.botzware.interfaces.*;

import java.math.BigInteger;
import java.util.*;

public class nbVarLibImpl implements nbVarLib
{
    final Map<String, nbVarAccessContextImpl.Store> stores = new HashMap<> ();
    nbVarLibValueHistoryHandler historyHandler;
    /**
     * Starts as DEFAULT_NAMESPACE from the nbVarLib interface; the setter accepts any string
     * without checks.
     */
    private String namespaceID = DEFAULT_NAMESPACE;

    public String getNamespaceID () { return namespaceID; }

    public void setNamespaceID (String namespaceID) { this.namespaceID = namespaceID; }

    public void setValueHistoryHandler (nbVarLibValueHistoryHandler pHandler) { historyHandler = pHandler; }

    /**
     * The flags to create are, in order, floating, checkClassDef and copy: only the CheckClsDef
     * variant turns on the class check, and of the two fixed variants only createFixedContext asks
     * for a copy.
     */
    public nbVarAccessContext createFloatingContext () { return create (true, false, false); }

    public nbVarAccessContext createFloatingContextCheckClsDef () { return create (true, true, false); }

    public nbVarAccessContext createFixedContext () { return create (false, false, true); }

    public nbVarAccessContext createFixedNoCopyContext () { return create (false, false, false); }

    /**
     * Casts to nbVarAccessContextImpl, so a context of any other class throws ClassCastException;
     * the handle overload does the actual work.
     */
    public nbVarAccessContext createCopyContext (nbVarAccessContext copyOf_)
    {
        return createCopyContext (((nbVarAccessContextImpl) copyOf_).getHandleContext ());
    }

    public nbVarAccessContext createCopyContext (nbVarAccessContextHandle copyOf_)
    {
        // The new context gets the result of copy() on the handle, not the handle object itself; a
        // handle of any other class fails the cast.
        return new nbVarAccessContextImpl (this, ((nbVarAccessContextImpl.Settings) copyOf_).copy ());
    }

    private nbVarAccessContext create (boolean floating, boolean checkClassDef, boolean copy)
    {
        return new nbVarAccessContextImpl (this, new nbVarAccessContextImpl.Settings (this, floating, checkClassDef, copy));
    }

    public nbVarInt32 makeInt32 (int newValue_) { return make (new nbVarInt32Impl (), newValue_); }

    public nbVarUInt32 makeUInt32 (long newValue_) { return make (new nbVarUInt32Impl (), newValue_); }

    public nbVarInt64 makeInt64 (long newValue_) { return make (new nbVarInt64Impl (), newValue_); }

    public nbVarUInt64 makeUInt64 (BigInteger newValue_) { return make (new nbVarUInt64Impl (), newValue_); }

    public nbVarFloat makeFloat (float newValue_) { return make (new nbVarFloatImpl (), newValue_); }

    public nbVarDouble makeDouble (double newValue_) { return make (new nbVarDoubleImpl (), newValue_); }

    public nbVarBoolean makeBoolean (boolean newValue_) { return make (new nbVarBooleanImpl (), newValue_); }

    public nbVarUTCTime makeUTCTime (int newValue_) { return make (new nbVarUTCTimeImpl (), newValue_); }

    public nbVarUTCMsecTime makeUTCMsecTime (long newValue_) { return make (new nbVarUTCMsecTimeImpl (), newValue_); }

    public nbVarString makeString (String newValue_) { return make (new nbVarStringImpl (), newValue_); }

    public nbVarOctetString makeOctetString (short[] newValue_) { return make (new nbVarOctetStringImpl (), newValue_); }

    public nbVarStringList makeStringList (String[] newValue_) { return make (new nbVarStringListImpl (), newValue_); }

    public nbVarNLSString makeNLSString (String newValue_) { return make (new nbVarNLSStringImpl (), newValue_); }

    public nbVarNLSStringList makeNLSStringList (String[] newValue_) { return make (new nbVarNLSStringListImpl (), newValue_); }

    /**
     * The key doubles as its own fallback, so a key that cannot be resolved comes back unchanged;
     * for example, with no nbVarNLS bundle available, nbNLSStringResolve("x") returns "x".
     */
    public String nbNLSStringResolve (String value) { return nbNLSStringResolve (value, value); }

    public String nbNLSStringResolve (String value, String defaultResolved)
    {
        // ResourceBundle.getBundle uses the default locale and throws MissingResourceException
        // both when no nbVarNLS bundle exists and when the key is absent, and either case returns
        // defaultResolved; a null value throws NullPointerException, which is not caught here.
        try
        {
            return ResourceBundle.getBundle ("nbVarNLS").getString (value);
        }
        catch (MissingResourceException e)
        {
            return defaultResolved;
        }
    }

    public nbVarVarID makeVarID (String newValue_) { return make (new nbVarVarIDImpl (), newValue_); }

    public nbVarVarIDList makeVarIDList (String[] newValue_) { return make (new nbVarVarIDListImpl (), newValue_); }

    public nbVarStruct makeStruct (Map<String, nbVarValue> newValue_) { return make (new nbVarStructImpl (), newValue_); }

    public nbVarPassword makePassword (String newValue_) { return make (new nbVarPasswordImpl (), newValue_); }

    public nbVarInt32List makeInt32List (int[] newValue_) { return make (new nbVarInt32ListImpl (), newValue_); }

    public nbVarUInt32List makeUInt32List (long[] newValue_) { return make (new nbVarUInt32ListImpl (), newValue_); }

    public nbVarInt64List makeInt64List (long[] newValue_) { return make (new nbVarInt64ListImpl (), newValue_); }

    public nbVarUInt64List makeUInt64List (BigInteger[] newValue_) { return make (new nbVarUInt64ListImpl (), newValue_); }

    public nbVarFloatList makeFloatList (float[] newValue_) { return make (new nbVarFloatListImpl (), newValue_); }

    public nbVarDoubleList makeDoubleList (double[] newValue_) { return make (new nbVarDoubleListImpl (), newValue_); }

    public nbVarBooleanList makeBooleanList (boolean[] newValue_) { return make (new nbVarBooleanListImpl (), newValue_); }

    public nbVarUTCTimeList makeUTCTimeList (int[] newValue_) { return make (new nbVarUTCTimeListImpl (), newValue_); }

    public nbVarUTCMsecTimeList makeUTCMsecTimeList (long[] newValue_) { return make (new nbVarUTCMsecTimeListImpl (), newValue_); }

    public nbVarXML makeXML (String newValue_) { return make (new nbVarXMLImpl (), newValue_); }

    public nbVarStructList makeStructList (nbVarStruct[] newValue_) { return make (new nbVarStructListImpl (), newValue_); }

    public nbVarValue makeNull (nbVarValueType vType_) { return NbVarFactory.makeNull (vType_); }

    public nbVarValue makeNew (nbVarValueType vType_) { return NbVarFactory.makeNew (vType_); }

    /**
     * Stores the given payload by reference and clears the null flag, so a caller that later
     * changes the array or map it passed changes the value too. Returning V keeps the concrete
     * subclass, which each makeX then widens to its interface.
     */
    private static <T, V extends nbVarValueImpl<T>> V make (V value, T newValue_)
    {
        value.setValue (newValue_);
        return value;
    }
}
