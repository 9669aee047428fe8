// Stand-in for the appliance's variable service: access contexts on in-memory stores, one a namespace.
package com.obmenix.botzware.impl;

import static com.obmenix.botzware.interfaces.nbVarUpdateRec.UpdateType.*;

import com.obmenix.botzware.exceptions.*;
import com.obmenix.botzware.impl.nbVarValueImpl.*;
import com.obmenix.botzware.interfaces.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.stream.*;

class nbVarAccessContextImpl implements nbVarAccessContext
{
    // A context's settings; a handle is a copy. Sets, maps and filters in it are replaced, not changed.
    static class Settings implements nbVarAccessContextHandle, Cloneable
    {
        final Store store;
        final boolean checkClassDef;
        boolean floating;
        long time = System.currentTimeMillis ();
        Map<String, Var> snapshot;
        Set<nbVarPriv> privs = EnumSet.allOf (nbVarPriv.class);
        String userID;
        Predicate<Var> flagFilter = x -> true, filter = x -> true;

        Settings (nbVarLibImpl lib, boolean floating, boolean checkClassDef, boolean copy)
        {
            store = lib.stores.computeIfAbsent (lib.getNamespaceID (), k -> new Store ());
            this.floating = floating;
            this.checkClassDef = checkClassDef;
            snapshot = copy ? copyOf (store.vars) : null;
        }

        Settings copy ()
        {
            try
            {
                return (Settings) clone ();
            }
            catch (CloneNotSupportedException e)
            {
                throw new AssertionError (e);
            }
        }
    }

    static class Store
    {
        final Map<String, Var> vars = new ConcurrentSkipListMap<> ();
        final Map<String, Slot> slots = new TreeMap<> ();
        final Map<String, ClassRec> classes = new HashMap<> ();
        final Map<String, String> sessions = new HashMap<> ();
        final List<UpdateRec> log = new CopyOnWriteArrayList<> ();

        synchronized void append (nbVarUpdateRec.UpdateType type, Var x, String slotID)
        {
            log.add (new UpdateRec (log.size (), type, x, slotID, System.currentTimeMillis ()));
        }
    }

    static Map<String, Var> copyOf (Map<String, Var> vars)
    {
        Map<String, Var> c = new TreeMap<> ();
        vars.forEach ((id, x) -> c.put (id, x.copy ()));
        return c;
    }

    static class Var
    {
        final String id, classID;
        final int flags;
        String guid = UUID.randomUUID ().toString ();
        nbVarValue value;
        long time = System.currentTimeMillis ();
        Map<String, nbVarValue> meta = new HashMap<> (), defaults = new HashMap<> ();

        Var (String id, String classID, int flags, nbVarValue value)
        {
            this.id = id;
            this.classID = classID;
            this.flags = flags;
            this.value = value;
        }

        Var copy ()
        {
            Var c = new Var (id, classID, flags, value);
            c.guid = guid;
            c.time = time;
            c.meta = new HashMap<> (meta);
            c.defaults = new HashMap<> (defaults);
            return c;
        }
    }

    // Value and current ticks are the variable's now; ticks are seconds, MTicks the milliseconds within them.
    static class UpdateRec implements nbVarUpdateRec, nbVarWaitUpdateRec
    {
        final int seq;
        final UpdateType type;
        final Var var;
        final String slotID;
        final long update, system = System.currentTimeMillis ();
        boolean hasUpdate;

        UpdateRec (int seq, UpdateType type, Var var, String slotID, long update)
        {
            this.seq = seq;
            this.type = type;
            this.var = var;
            this.slotID = slotID;
            this.update = update;
            hasUpdate = type != UpdateType.NBVARNEXTUPDATE_NOUPDATE;
        }

        public String getVarID () { return var.id; }

        public String getClassID () { return var.classID; }

        public int getTypeFlags () { return var.flags; }

        public nbVarValue getValue () { return var.value; }

        public long getUpdateTicks () { return update / 1000; }

        public int getUpdateMTicks () { return (int) (update % 1000); }

        public long getCurrentTicks () { return var.time / 1000; }

        public int getCurrentMTicks () { return (int) (var.time % 1000); }

        public long getSystemTicks () { return system / 1000; }

        public int getSystemMTicks () { return (int) (system % 1000); }

        public UpdateType getUpdateType () { return type; }

        public String getSlotID () { return slotID; }

        public boolean getHasUpdate () { return hasUpdate; }

        public void setHasUpdate (boolean hasUpdate) { this.hasUpdate = hasUpdate; }
    }

    record Slot (nbVarValueType type, nbVarPriv readPriv, nbVarPriv writePriv, boolean synced) {}

    record ClassRec (String getClassID, String getParentClassID, nbVarPriv getReadPriv, nbVarPriv getWritePriv, int getFlags,
        Map<String, nbVarValueType> getOnDeleteSlots) implements nbVarClassInfo {}

    record GetRec (String getVarID, String getClassID, int getTypeFlags, nbVarValue getValue) implements nbVarGetRec {}

    record EnumRec (String getVarID, String getClassID, int getTypeFlags, nbVarValueType getValueType) implements nbVarEnumRec {}

    record Info (boolean getIsFloating, long getUTCMsecTime, String getUserID) implements nbVarContextInfo {}

    record MetaGetRec (String getSlotID, nbVarValue getValue, boolean getIsDefault) implements nbVarMetaDataGetRec {}

    record MetaEnumRec (String getSlotID, nbVarValueType getValueType, nbVarValue getValue) implements nbVarMetaDataEnumRec {}

    private final nbVarLibImpl lib;
    private Settings s;
    private boolean valid = true;
    private int pos;
    private Map<String, Var> saved;

    nbVarAccessContextImpl (nbVarLibImpl lib, Settings settings)
    {
        this.lib = lib;
        s = settings;
        pos = s.store.log.size ();
    }

    public void closeContext () { valid = false; }

    public void close () { closeContext (); }

    public boolean testIfValidContext () { return valid; }

    public String checkUserIDPassword (String uid, String password, String clientID) throws nbVarUserException
    {
        Var x = s.store.vars.get (uid);
        if (x == null || !(x.value instanceof nbVarPassword p) || !password.equals (p.getValue ()))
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

    private nbVarPriv classPriv (Var x, boolean write)
    {
        ClassRec c = s.store.classes.get (x.classID);
        return c == null ? null : write ? c.getWritePriv () : c.getReadPriv ();
    }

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
        s.store.append (NBVARNEXTUPDATE_CREATE, x, null);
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
        if (!(x.value instanceof nbVarNullImpl) && x.value.getType () != value_.getType ())
            throw new nbVarTypeMismatchException (varID);
        x.value = merge ? merge (x.value, value_) : value_;
        x.time = System.currentTimeMillis ();
        s.store.append (NBVARNEXTUPDATE_UPDATE, x, null);
    }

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
        s.store.append (NBVARNEXTUPDATE_DELETE, x, null);
    }

    public String getGUIDVariable (String varID) throws nbVarGetException { return find (varID).guid; }

    public void registerMetaDataSlot (String slotID, nbVarValueType valueType, nbVarPriv readPriv,
        nbVarPriv writePriv, boolean bVarSynced) throws nbVarRegisterException, nbVarAccessDeniedException
    {
        check (nbVarPriv.NBVAR_PRIV_ROOT);
        if (s.store.slots.putIfAbsent (slotID, new Slot (valueType, readPriv, writePriv, bVarSynced)) != null)
            throw new nbVarRegisterException (slotID);
    }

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
        setSlot (varID, slotID, value_);
    }

    private void setSlot (String varID, String slotID, nbVarValue value_)
    {
        Var x = s.store.vars.get (varID);
        x.meta.put (slotID, value_);
        if (s.store.slots.get (slotID).synced ())
            s.store.append (NBVARNEXTUPDATE_METAUPDATE, x, slotID);
    }

    public void mergeUpdateMetaDataSlot (String varID, String slotID, nbVarValue value_)
        throws nbVarUpdateException, nbVarAccessDeniedException, nbVarTypeMismatchException
    {
        if (writable (varID, slotID).type () != value_.getType ())
            throw new nbVarTypeMismatchException (slotID);
        setSlot (varID, slotID, merge (s.store.vars.get (varID).meta.get (slotID), value_));
    }

    public void setDefaultMetaDataSlot (String varID, String slotID, nbVarValue value_)
        throws nbVarUpdateException, nbVarAccessDeniedException
    {
        writable (varID, slotID);
        s.store.vars.get (varID).defaults.put (slotID, value_);
    }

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
        return s.store.slots.keySet ().stream ().filter (id -> !bOnlyIfExists || x.meta.containsKey (id))
            .<nbVarMetaDataEnumRec> map (id -> new MetaEnumRec (id, s.store.slots.get (id).type (), x.meta.get (id))).iterator ();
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

    public Iterator<nbVarEnumRec> enumVariable ()
    {
        return visible ().<nbVarEnumRec> map (x -> new EnumRec (x.id, x.classID, x.flags, x.value.getType ())).iterator ();
    }

    public Set<String> enumVariableIDs () { return visible ().map (x -> x.id).collect (Collectors.toSet ()); }

    private Stream<Var> visible ()
    {
        return view ().values ().stream ().filter (x -> held (classPriv (x, false)) && s.flagFilter.test (x) && s.filter.test (x));
    }

    public void setFiltersContext (int filterTypeFlagsMask_, int filterTypeFlagsValue_, String localVarIDListStartswith_)
    {
        s.flagFilter = x -> (x.flags & filterTypeFlagsMask_) == filterTypeFlagsValue_ && (localVarIDListStartswith_ == null
            || Stream.of (localVarIDListStartswith_.split (",")).anyMatch (x.id::startsWith));
    }

    public void setFiltersAndTimeContext (long utcMsecTime, int filterTypeFlagsMask_, int filterTypeFlagsValue_,
        int lifetimeFilterMode_, String localVarIDListStartswith_)
    {
        setFiltersContext (filterTypeFlagsMask_, filterTypeFlagsValue_, localVarIDListStartswith_);
        s.floating = false;
        s.time = utcMsecTime;
    }

    private void addFilter (Predicate<Var> filter) { s.filter = s.filter.and (filter); }

    public void addMetaDataSlotFilterContext (String metaSlotID, nbVarValue value_) { addFilter (x -> value_.equals (x.meta.get (metaSlotID))); }

    public void addClassFilterContext (String classID) { addFilter (x -> isA (x.classID, classID)); }

    private boolean isA (String classID, String baseClassID)
    {
        ClassRec c = s.store.classes.get (classID);
        return baseClassID.equals (classID) || c != null && isA (c.getParentClassID (), baseClassID);
    }

    public void addValueMatchFilterContext (nbVarValue value) { addFilter (x -> value.equals (x.value)); }

    public void addStructFieldValueMatchFilterContext (String structField, nbVarValue value)
    {
        addFilter (x -> value.equals (field (x.value, structField)));
    }

    public void addStringListMatchFilter (nbVarValueType valueType, String value) { addFilter (x -> holds (x.value, valueType, value)); }

    public void addStructFieldStringListMatchFilter (String structField, nbVarValueType valueType, String value)
    {
        addFilter (x -> holds (field (x.value, structField), valueType, value));
    }

    private static nbVarValue field (nbVarValue struct, String structField)
    {
        return struct instanceof nbVarStruct st ? st.getValue ().get (structField) : null;
    }

    private static boolean holds (nbVarValue list, nbVarValueType valueType, String value)
    {
        return list instanceof nbVarValueImpl<?> l && list.getType () == valueType && l.value instanceof String[] a && Arrays.asList (a).contains (value);
    }

    public nbVarUpdateRec getNextUpdateContext (nbVarUpdateRec currentLast, int optionFlags_, int timeout)
        throws nbVarNextUpdateException
    {
        List<UpdateRec> log = s.store.log;
        int i = currentLast == null ? pos : ((UpdateRec) currentLast).seq + 1;
        long end = System.currentTimeMillis () + timeout;
        UpdateRec found = null;
        do
        {
            for (; found == null && i < log.size (); i++)
                if ((optionFlags_ & NBVAR_NEXT_UPDATE_OPT_PERSISTONLY) == 0 || (log.get (i).var.flags & NBVAR_TYPEFLAGS_PERSISTENT) != 0)
                    found = log.get (i);
        }
        while (found == null && waiting (end));
        if ((optionFlags_ & NBVAR_NEXT_UPDATE_OPT_PEEK) == 0)
            pos = i;
        if (found == null)
            return new UpdateRec (i - 1, NBVARNEXTUPDATE_NOUPDATE, new Var (null, null, 0, null), null, System.currentTimeMillis ());
        return new UpdateRec (found.seq, found.type, found.var, found.slotID, found.update);
    }

    public nbVarWaitUpdateRec waitForUpdateContext (int timeout) throws nbVarNextUpdateException
    {
        return (UpdateRec) getNextUpdateContext (null, NBVAR_NEXT_UPDATE_OPT_PEEK, timeout);
    }

    private static boolean waiting (long end) throws nbVarNextUpdateException
    {
        if (System.currentTimeMillis () >= end)
            return false;
        try
        {
            Thread.sleep (5);
        }
        catch (InterruptedException e)
        {
            throw new nbVarNextUpdateException (e.toString ());
        }
        return true;
    }

    public nbVarAccessContextHandle getHandleContext () { return s.copy (); }

    public nbVarAccessContextHandle cloneContext () { return s.copy (); }

    public nbVarAccessContextHandle switchContext (nbVarAccessContextHandle handle)
    {
        Settings old = s;
        s = ((Settings) handle).copy ();
        return old;
    }

    public nbVarContextInfo getInfoContext () { return new Info (s.floating, s.floating ? System.currentTimeMillis () : s.time, s.userID); }

    public void setToFloatingContext ()
    {
        s.floating = true;
        s.snapshot = null;
    }

    public void startTransactionContext () throws nbVarContextException
    {
        if (saved != null)
            throw new nbVarContextException ("transaction already started");
        saved = copyOf (s.store.vars);
    }

    public void commitTransactionContext () throws nbVarContextException { endTransaction (); }

    public void rollbackTransactionContext () throws nbVarContextException
    {
        Map<String, Var> back = endTransaction ();
        s.store.vars.clear ();
        s.store.vars.putAll (back);
    }

    private Map<String, Var> endTransaction () throws nbVarContextException
    {
        Map<String, Var> back = saved;
        if (back == null)
            throw new nbVarContextException ("no transaction started");
        saved = null;
        return back;
    }

    public nbVarValueHistory getValueHistory (String varID, long startTime, long endTime)
        throws nbVarGetException, nbVarAccessDeniedException
    {
        read (varID);
        if (lib.historyHandler == null)
            throw new nbVarGetException ("no value history handler");
        return lib.historyHandler.getValueHistory (varID, startTime, endTime);
    }
}
