// Stand-in for the appliance's variable service: one namespace's in-memory store and the records it returns.
package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;

final class nbVarStore
{
    final Map<String, Var> vars = new ConcurrentSkipListMap<> ();
    final Map<String, Slot> slots = new TreeMap<> ();
    final Map<String, ClassRec> classes = new HashMap<> ();
    final Map<String, String> sessions = new HashMap<> ();

    static final class Var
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

    static Map<String, Var> copyOf (Map<String, Var> vars)
    {
        Map<String, Var> c = new TreeMap<> ();
        vars.forEach ((id, x) -> c.put (id, x.copy ()));
        return c;
    }

    record Slot (nbVarValueType type, nbVarPriv readPriv, nbVarPriv writePriv, boolean synced) {}

    record ClassRec (String getClassID, String getParentClassID, nbVarPriv getReadPriv, nbVarPriv getWritePriv, int getFlags,
        Map<String, nbVarValueType> getOnDeleteSlots) implements nbVarClassInfo {}

    record GetRec (String getVarID, String getClassID, int getTypeFlags, nbVarValue getValue) implements nbVarGetRec {}

    record MetaGetRec (String getSlotID, nbVarValue getValue, boolean getIsDefault) implements nbVarMetaDataGetRec {}

    record MetaEnumRec (String getSlotID, nbVarValueType getValueType, nbVarValue getValue) implements nbVarMetaDataEnumRec {}
}
