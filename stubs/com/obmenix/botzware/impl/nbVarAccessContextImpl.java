// Stand-in for the appliance's variable service: an access context on the in-memory nbVarStore.
package com.obmenix.botzware.impl;

import com.obmenix.botzware.exceptions.*;
import com.obmenix.botzware.impl.nbVarStore.*;
import com.obmenix.botzware.impl.nbVarValueImpl.*;
import com.obmenix.botzware.interfaces.*;

import java.util.*;

class nbVarAccessContextImpl implements nbVarAccessContext
{
    // A context's settings; a handle is a copy of them.
    static final class Settings implements nbVarAccessContextHandle, Cloneable
    {
        final nbVarStore store;
        final boolean checkClassDef;
        boolean floating;
        long time = System.currentTimeMillis ();
        Map<String, Var> snapshot;
        Set<nbVarPriv> privs = EnumSet.allOf (nbVarPriv.class);
        String userID;

        Settings (nbVarStore store, boolean floating, boolean checkClassDef, boolean copy)
        {
            this.store = store;
            this.floating = floating;
            this.checkClassDef = checkClassDef;
            snapshot = copy ? nbVarStore.copyOf (store.vars) : null;
        }

        Settings copy ()
        {
            try
            {
                Settings c = (Settings) clone ();
                c.privs = EnumSet.copyOf (privs);
                return c;
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError (e);
            }
        }
    }

    private final nbVarLibImpl lib;
    private Settings s;
    private boolean valid = true;

    nbVarAccessContextImpl (nbVarLibImpl lib, Settings settings)
    {
        this.lib = lib;
        s = settings;
    }

    public void closeContext () { valid = false; }

    public void close () { closeContext (); }

    public boolean testIfValidContext () { return valid; }

    public String checkUserIDPassword (String uid, String password, String clientID) throws nbVarUserException
    {
        Var x = s.store.vars.get (uid);
        if (x == null || !(x.value instanceof nbVarPassword p) || !Objects.equals (p.getValue (), password))
            throw new nbVarUserBadUIDPwdException (uid);
        String hash = UUID.randomUUID ().toString ();
        s.store.sessions.put (hash, uid);
        return hash;
    }

    public String restrictToUserContext (String hash) throws nbVarUserException
    {
        String uid = s.store.sessions.get (hash);
        if (uid == null)
            throw new nbVarUserNoAccessException (hash);
        s.privs = EnumSet.of (nbVarPriv.NBVAR_PRIV_PUBLIC, nbVarPriv.NBVAR_PRIV_ANYUSER);
        return s.userID = uid;
    }

    public boolean testForPrivContext (nbVarPriv priv) { return s.privs.contains (priv); }

    public String getPrivSetContext () { return String.join (",", s.privs.stream ().map (Enum::name).toList ()); }

    private boolean held (nbVarPriv priv) { return priv == null || s.privs.contains (priv); }

    private void check (nbVarPriv priv) throws nbVarAccessDeniedException
    {
        if (!held (priv))
            throw new nbVarAccessDeniedException (priv.name ());
    }

    // The privilege that the variable's registered class asks for, if any.
    private nbVarPriv classPriv (Var x, boolean write)
    {
        ClassRec c = s.store.classes.get (x.classID);
        return c == null ? null : write ? c.getWritePriv () : c.getReadPriv ();
    }

    // Reads see the copy of a fixed context, writes the store.
    private Map<String, Var> view () { return s.snapshot != null ? s.snapshot : s.store.vars; }

    private Var find (String varID) throws nbVarGetException
    {
        Var x = view ().get (varID);
        if (x == null)
            throw new nbVarGetException (varID);
        return x;
    }

    private Var read (String varID) throws nbVarGetException, nbVarAccessDeniedException
    {
        Var x = find (varID);
        check (classPriv (x, false));
        return x;
    }

    public String createVariable (String varID, String classID, int flags_, nbVarValue value_)
        throws nbVarCreateException, nbVarAccessDeniedException
    {
        if (s.checkClassDef && !s.store.classes.containsKey (classID))
            throw new nbVarCreateException (classID);
        Var x = new Var (varID, classID, flags_, value_);
        check (classPriv (x, true));
        if (s.store.vars.putIfAbsent (varID, x) != null)
            throw new nbVarCreateExistsException (varID);
        return varID;
    }

    public void updateVariable (String varID, nbVarValue value_)
        throws nbVarUpdateException, nbVarAccessDeniedException, nbVarTypeMismatchException
    {
        write (varID, value_, false);
    }

    public void mergeUpdateVariable (String varID, nbVarValue value_)
        throws nbVarUpdateException, nbVarAccessDeniedException, nbVarTypeMismatchException
    {
        write (varID, value_, true);
    }

    private void write (String varID, nbVarValue value_, boolean merge)
        throws nbVarUpdateException, nbVarAccessDeniedException, nbVarTypeMismatchException
    {
        Var x = s.store.vars.get (varID);
        if (x == null)
            throw new nbVarUpdateDoesntExistException (varID);
        check (classPriv (x, true));
        if ((x.flags & (NBVAR_TYPEFLAGS_READONLY | NBVAR_TYPEFLAGS_CONSTANT)) != 0)
            throw new nbVarUpdateException (varID);
        if (x.value.getType () != nbVarValueType.NBVAR_TYPE_NULL && x.value.getType () != value_.getType ())
            throw new nbVarTypeMismatchException (varID);
        x.value = merge ? merge (x.value, value_) : value_;
        x.time = System.currentTimeMillis ();
    }

    // A struct keeps the fields that the new value lacks; any other value is replaced.
    private static nbVarValue merge (nbVarValue old, nbVarValue value_)
    {
        if (!(old instanceof nbVarStruct o) || !(value_ instanceof nbVarStruct n))
            return value_;
        nbVarStructImpl merged = new nbVarStructImpl ();
        merged.setValue (new HashMap<> (o.getValue ()));
        merged.getValue ().putAll (n.getValue ());
        return merged;
    }

    public boolean testExistsVariable (String varID) { return view ().containsKey (varID); }

    public boolean assertVariable (String varID, String classID, boolean bAutoCreate)
    {
        try
        {
            return testExistsVariable (varID) || bAutoCreate && createVariable (varID, classID, 0, new nbVarNullImpl ()) != null;
        }
        catch (nbVarException e)
        {
            return false;
        }
    }

    public nbVarGetRec getFullVariable (String varID) throws nbVarGetException, nbVarAccessDeniedException
    {
        Var x = read (varID);
        return new GetRec (varID, x.classID, x.flags, x.value);
    }

    public nbVarValue getVariable (String varID) throws nbVarGetException, nbVarAccessDeniedException
    {
        return getFullVariable (varID).getValue ();
    }

    public void deleteVariable (String varID) throws nbVarDeleteException, nbVarAccessDeniedException
    {
        Var x = s.store.vars.get (varID);
        if (x == null || (x.flags & NBVAR_TYPEFLAGS_NODELETE) != 0)
            throw new nbVarDeleteException (varID);
        check (classPriv (x, true));
        s.store.vars.remove (varID);
    }

    public String getGUIDVariable (String varID) throws nbVarGetException { return find (varID).guid; }

    public void registerMetaDataSlot (String slotID, nbVarValueType valueType, nbVarPriv readPriv,
        nbVarPriv writePriv, boolean bVarSynced) throws nbVarRegisterException, nbVarAccessDeniedException
    {
        check (nbVarPriv.NBVAR_PRIV_ROOT);
        if (s.store.slots.putIfAbsent (slotID, new Slot (valueType, readPriv, writePriv, bVarSynced)) != null)
            throw new nbVarRegisterException (slotID);
    }

    // The slot that a write to the variable's slot may use.
    private Slot writable (String varID, String slotID) throws nbVarUpdateException, nbVarAccessDeniedException
    {
        if (!s.store.vars.containsKey (varID))
            throw new nbVarUpdateDoesntExistException (varID);
        Slot t = s.store.slots.get (slotID);
        if (t == null)
            throw new nbVarUpdateException (slotID);
        check (t.writePriv ());
        return t;
    }

    public void updateMetaDataSlot (String varID, String slotID, nbVarValue value_)
        throws nbVarUpdateException, nbVarAccessDeniedException
    {
        if (writable (varID, slotID).type () != value_.getType ())
            throw new nbVarUpdateException (slotID);
        s.store.vars.get (varID).meta.put (slotID, value_);
    }

    public void mergeUpdateMetaDataSlot (String varID, String slotID, nbVarValue value_)
        throws nbVarUpdateException, nbVarAccessDeniedException, nbVarTypeMismatchException
    {
        if (writable (varID, slotID).type () != value_.getType ())
            throw new nbVarTypeMismatchException (slotID);
        s.store.vars.get (varID).meta.merge (slotID, value_, nbVarAccessContextImpl::merge);
    }

    public void setDefaultMetaDataSlot (String varID, String slotID, nbVarValue value_)
        throws nbVarUpdateException, nbVarAccessDeniedException
    {
        writable (varID, slotID);
        s.store.vars.get (varID).defaults.put (slotID, value_);
    }

    // The slot that a read of the variable's slot may use, asked for as valueType_ or ANY.
    private Slot readable (String slotID, nbVarValueType valueType_) throws nbVarGetException, nbVarAccessDeniedException
    {
        Slot t = s.store.slots.get (slotID);
        if (t == null || valueType_ != nbVarValueType.NBVAR_TYPE_ANY && valueType_ != t.type ())
            throw new nbVarGetException (slotID);
        check (t.readPriv ());
        return t;
    }

    public nbVarMetaDataGetRec getFullMetaDataSlot (String varID, String slotID, nbVarValueType valueType_,
        boolean bReturnDefaultIfMissing) throws nbVarGetException, nbVarAccessDeniedException
    {
        nbVarValue value = find (varID).meta.get (slotID);
        readable (slotID, valueType_);
        if (value != null)
            return new MetaGetRec (slotID, value, false);
        if (!bReturnDefaultIfMissing)
            throw new nbVarGetException (slotID);
        return new MetaGetRec (slotID, getDefaultMetaDataSlot (varID, slotID, valueType_, true), true);
    }

    public nbVarValue getMetaDataSlot (String varID, String slotID, nbVarValueType valueType_,
        boolean bReturnDefaultIfMissing) throws nbVarGetException, nbVarAccessDeniedException
    {
        return getFullMetaDataSlot (varID, slotID, valueType_, bReturnDefaultIfMissing).getValue ();
    }

    public nbVarValue getDefaultMetaDataSlot (String varID, String slotID, nbVarValueType valueType_,
        boolean bReturnDefaultIfMissing) throws nbVarGetException, nbVarAccessDeniedException
    {
        nbVarValue value = find (varID).defaults.get (slotID);
        Slot t = readable (slotID, valueType_);
        if (value == null && !bReturnDefaultIfMissing)
            throw new nbVarGetException (slotID);
        return value != null ? value : NbVarFactory.makeNull (t.type ());
    }

    public Iterator<nbVarMetaDataEnumRec> enumMetaDataSlot (String varID, boolean bOnlyIfExists)
        throws nbVarGetException, nbVarAccessDeniedException
    {
        Var x = read (varID);
        List<nbVarMetaDataEnumRec> recs = new ArrayList<> ();
        s.store.slots.forEach ((id, t) -> {
            if (!bOnlyIfExists || x.meta.containsKey (id))
                recs.add (new MetaEnumRec (id, t.type (), x.meta.get (id)));
        });
        return recs.iterator ();
    }

    public void registerClass (String classID, String parentClassID, nbVarPriv readPriv_, nbVarPriv writePriv_, int flags_)
        throws nbVarRegisterException, nbVarAccessDeniedException
    {
        check (nbVarPriv.NBVAR_PRIV_ROOT);
        if (s.store.classes.containsKey (classID) || parentClassID != null && !s.store.classes.containsKey (parentClassID))
            throw new nbVarRegisterException (classID);
        s.store.classes.put (classID, new ClassRec (classID, parentClassID, readPriv_, writePriv_, flags_, new HashMap<> ()));
    }

    public void addOnDeleteSlotToClass (String classID, String slotID, nbVarValueType valueType)
        throws nbVarRegisterException, nbVarAccessDeniedException
    {
        check (nbVarPriv.NBVAR_PRIV_ROOT);
        getInfoClass (classID).getOnDeleteSlots ().put (slotID, valueType);
    }

    public nbVarClassInfo getInfoClass (String classID) throws nbVarRegisterException
    {
        ClassRec c = s.store.classes.get (classID);
        if (c == null)
            throw new nbVarRegisterException (classID);
        return c;
    }

    public nbVarAccessContextHandle getHandleContext () { return s.copy (); }

    public Iterator<nbVarEnumRec> enumVariable () { throw new UnsupportedOperationException (); }

    public Set<String> enumVariableIDs () { throw new UnsupportedOperationException (); }

    public nbVarUpdateRec getNextUpdateContext (nbVarUpdateRec currentLast, int optionFlags_, int timeout)
    {
        throw new UnsupportedOperationException ();
    }

    public nbVarWaitUpdateRec waitForUpdateContext (int timeout) { throw new UnsupportedOperationException (); }

    public nbVarAccessContextHandle cloneContext () { throw new UnsupportedOperationException (); }

    public nbVarAccessContextHandle switchContext (nbVarAccessContextHandle handle) { throw new UnsupportedOperationException (); }

    public nbVarContextInfo getInfoContext () { throw new UnsupportedOperationException (); }

    public void setFiltersAndTimeContext (long utcMsecTime, int filterTypeFlagsMask_, int filterTypeFlagsValue_,
        int lifetimeFilterMode_, String localVarIDListStartswith_)
    {
        throw new UnsupportedOperationException ();
    }

    public void setFiltersContext (int filterTypeFlagsMask_, int filterTypeFlagsValue_, String localVarIDListStartswith_)
    {
        throw new UnsupportedOperationException ();
    }

    public void addMetaDataSlotFilterContext (String metaSlotID, nbVarValue value_) { throw new UnsupportedOperationException (); }

    public void addClassFilterContext (String classID) { throw new UnsupportedOperationException (); }

    public void setToFloatingContext () { throw new UnsupportedOperationException (); }

    public void startTransactionContext () { throw new UnsupportedOperationException (); }

    public void commitTransactionContext () { throw new UnsupportedOperationException (); }

    public void rollbackTransactionContext () { throw new UnsupportedOperationException (); }

    public void addValueMatchFilterContext (nbVarValue value) { throw new UnsupportedOperationException (); }

    public void addStructFieldValueMatchFilterContext (String structField, nbVarValue value)
    {
        throw new UnsupportedOperationException ();
    }

    public void addStringListMatchFilter (nbVarValueType valueType, String value) { throw new UnsupportedOperationException (); }

    public void addStructFieldStringListMatchFilter (String structField, nbVarValueType valueType, String value)
    {
        throw new UnsupportedOperationException ();
    }

    public nbVarValueHistory getValueHistory (String varID, long startTime, long endTime) { throw new UnsupportedOperationException (); }
}
