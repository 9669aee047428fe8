/*
 * Maps each nbVarValueType constant to a new instance of its matching class from the
 * nbVarValueImpl package. makeNew returns that instance as constructed. makeNull also calls
 * setToNull on it, so the caller gets a value already in its null state. Both public methods go
 * through the package-visible makeNewInst, which holds the only switch, so a new value type needs
 * just one new case there. The class keeps no state, so its methods may be called in any order.
 */
package com.obmenix.botzware.impl;

import com.obmenix.botzware.impl.nbVarValueImpl.*;
import com.obmenix.botzware.interfaces.nbVarValue;
import com.obmenix.botzware.interfaces.nbVarValueType;

public class NbVarFactory
{
    /**
     * The private constructor leaves the class as a holder of static factory methods that outside
     * code cannot instantiate.
     */
    private NbVarFactory ()
    {
    }

    /**
     * Shares the type-to-class mapping with makeNew by calling makeNewInst, then applies setToNull
     * before any other code holds the reference; for example, makeNull(NBVAR_TYPE_INT32) returns
     * an nbVarInt32Impl on which setToNull has already been called.
     */
    public static nbVarValue makeNull (nbVarValueType type)
    {
        // Create an instance.
        nbVarValue value = makeNewInst (type);


        // Put the new instance into the null state.
        value.setToNull ();


        // Return the newly created instance.
        return value;
    }

    /**
     * Unlike makeNull, leaves the instance in whatever state its constructor sets, and returns the
     * result of makeNewInst unchanged.
     */
    public static nbVarValue makeNew (nbVarValueType type)
    {
        return makeNewInst (type);
    }

    // Returns null for a type with no implementation.
    static nbVarValue makeNewInst (nbVarValueType type)
    {
        // Starts as null so that a type reaching the default branch leaves it null.
        nbVarValue instance = null;

        // Switching on a null enum reference throws NullPointerException before any case runs, so
        // type must be non-null. Each call builds a fresh object, and no instance is cached or
        // shared between calls.
        switch (type)
        {
            // NBVAR_TYPE_NULL has its own implementation class, separate from the null state that
            // makeNull sets on values of other types.
            case NBVAR_TYPE_NULL:
                instance = new nbVarNullImpl();
                break;

            case NBVAR_TYPE_INT32:
                instance = new nbVarInt32Impl();
                break;

            case NBVAR_TYPE_UINT32:
                instance = new nbVarUInt32Impl();
                break;

            case NBVAR_TYPE_INT64:
                instance = new nbVarInt64Impl();
                break;

            case NBVAR_TYPE_UINT64:
                instance = new nbVarUInt64Impl();
                break;

            case NBVAR_TYPE_FLOAT:
                instance = new nbVarFloatImpl();
                break;

            case NBVAR_TYPE_DOUBLE:
                instance = new nbVarDoubleImpl();
                break;

            case NBVAR_TYPE_BOOLEAN:
                instance = new nbVarBooleanImpl();
                break;

            case NBVAR_TYPE_UTC_TIMESTAMP:
                instance = new nbVarUTCTimeImpl();
                break;

            case NBVAR_TYPE_UTC_MSEC_TIMESTAMP:
                instance = new nbVarUTCMsecTimeImpl();
                break;

            case NBVAR_TYPE_STRING:
                instance = new nbVarStringImpl();
                break;

            case NBVAR_TYPE_OCTET_STRING:
                instance = new nbVarOctetStringImpl();
                break;

            case NBVAR_TYPE_STRING_LIST:
                instance = new nbVarStringListImpl();
                break;

            case NBVAR_TYPE_NLSSTRING:
                instance = new nbVarNLSStringImpl();
                break;

            case NBVAR_TYPE_NLSSTRING_LIST:
                instance = new nbVarNLSStringListImpl();
                break;

            case NBVAR_TYPE_NBVARID:
                instance = new nbVarVarIDImpl();
                break;

            case NBVAR_TYPE_NBVARID_LIST:
                instance = new nbVarVarIDListImpl();
                break;

            case NBVAR_TYPE_STRUCT:
                instance = new nbVarStructImpl();
                break;

            case NBVAR_TYPE_PASSWORD:
                instance = new nbVarPasswordImpl();
                break;

            case NBVAR_TYPE_INT32_LIST:
                instance = new nbVarInt32ListImpl();
                break;

            case NBVAR_TYPE_UINT32_LIST:
                instance = new nbVarUInt32ListImpl();
                break;

            case NBVAR_TYPE_INT64_LIST:
                instance = new nbVarInt64ListImpl();
                break;

            case NBVAR_TYPE_UINT64_LIST:
                instance = new nbVarUInt64ListImpl();
                break;

            case NBVAR_TYPE_FLOAT_LIST:
                instance = new nbVarFloatListImpl();
                break;

            case NBVAR_TYPE_DOUBLE_LIST:
                instance = new nbVarDoubleListImpl();
                break;

            case NBVAR_TYPE_BOOLEAN_LIST:
                instance = new nbVarBooleanListImpl();
                break;

            case NBVAR_TYPE_UTC_TIMESTAMP_LIST:
                instance = new nbVarUTCTimeListImpl();
                break;

            case NBVAR_TYPE_UTC_MSEC_TIMESTAMP_LIST:
                instance = new nbVarUTCMsecTimeListImpl();
                break;

            case NBVAR_TYPE_XML:
                instance = new nbVarXMLImpl();
                break;

            case NBVAR_TYPE_STRUCT_LIST:
                instance = new nbVarStructListImpl();
                break;

            // Reached by any constant without a case above; the message goes only to standard
            // output and no exception is thrown, so the caller sees just the null result.
            default:
                System.out.println("Bad type: "+type);
                break;
        }

        return instance;
    }

}
