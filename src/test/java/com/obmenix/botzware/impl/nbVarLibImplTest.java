/*
 * JUnit 4 tests of nbVarLibImpl, each working through the floating context c of a fresh library
 * per test instance. Values compare by content, so expected values are built anew with makeX or
 * the Int32 helper i. The tests cover values, context kinds, sign-in, variables and slots, classes
 * and filters, the update stream, and handles, transactions and history.
 */
package com.obmenix.botzware.impl;

import static com.obmenix.botzware.interfaces.nbVarAccessContext.*;
import static com.obmenix.botzware.interfaces.nbVarValueType.*;
import static org.junit.Assert.*;

import com.obmenix.botzware.exceptions.*;
import com.obmenix.botzware.interfaces.*;

import java.util.*;
import org.junit.Test;

public class nbVarLibImplTest
{
    final nbVarLibImpl lib = new nbVarLibImpl ();
    final nbVarAccessContext c = lib.createFloatingContext ();

    nbVarValue i (int n) { return lib.makeInt32 (n); }

    @Test
    public void values ()
    {
        // NBVAR_TYPE_ANY is the one tag expected to yield no new value; every other tag must give
        // a null-flagged value from makeNull and a value of that same tag from makeNew.
        for (nbVarValueType t : nbVarValueType.values ())
            assertTrue (t == NBVAR_TYPE_ANY ? lib.makeNew (t) == null : lib.makeNull (t).isNull () && lib.makeNew (t).getType () == t);
        nbVarString v = (nbVarString) lib.makeNull (NBVAR_TYPE_STRING);
        v.setValue ("k");
        // v started out null, but setValue clears that flag, so the two structs are expected to
        // match field by field.
        assertEquals (lib.makeStruct (Map.of ("f", v)), lib.makeStruct (Map.of ("f", lib.makeString ("k"))));
        assertEquals (lib.makeInt32List (new int[] {1}), lib.makeInt32List (new int[] {1}));
    }

    @Test
    public void contextKinds () throws Exception
    {
        c.createVariable ("v", null, 0, i (1));
        nbVarAccessContext fixed = lib.createFixedContext (), noCopy = lib.createFixedNoCopyContext ();
        c.updateVariable ("v", i (2));
        // fixed is made while v holds 1 and is expected to keep 1 after c writes 2, even through a
        // copy of its handle, while noCopy sees the live 2.
        assertEquals (i (1), lib.createCopyContext (fixed).getVariable ("v"));
        assertEquals (i (2), noCopy.getVariable ("v"));
        assertThrows (nbVarCreateException.class, () -> lib.createFloatingContextCheckClsDef ().createVariable ("w", "c", 0, i (1)));
        c.close ();
        assertFalse (c.testIfValidContext ());
    }

    @Test
    public void signInDeniesRead () throws Exception
    {
        c.registerClass ("root", null, nbVarPriv.NBVAR_PRIV_ROOT, null, 0);
        c.createVariable ("s", "root", 0, i (1));
        c.createVariable ("bob", null, 0, lib.makePassword ("pw"));
        assertThrows (nbVarUserBadUIDPwdException.class, () -> c.checkUserIDPassword ("bob", "no", "c"));
        // The first call's result is a session string, which restrictToUserContext trades for the
        // user ID. Afterwards only the two privileges below remain, so reading s, whose class
        // needs ROOT, is denied, and enumeration lists only bob.
        assertEquals ("bob", c.restrictToUserContext (c.checkUserIDPassword ("bob", "pw", "c")));
        assertEquals ("NBVAR_PRIV_PUBLIC,NBVAR_PRIV_ANYUSER", c.getPrivSetContext ());
        assertThrows (nbVarAccessDeniedException.class, () -> c.getVariable ("s"));
        assertEquals (Set.of ("bob"), c.enumVariableIDs ());
    }

    @Test
    public void variablesAndSlots () throws Exception
    {
        c.createVariable ("s", null, 0, lib.makeStruct (Map.of ("a", i (1))));
        c.mergeUpdateVariable ("s", lib.makeStruct (Map.of ("b", i (2))));
        assertEquals (lib.makeStruct (Map.of ("a", i (1), "b", i (2))), c.getVariable ("s"));
        assertThrows (nbVarTypeMismatchException.class, () -> c.updateVariable ("s", i (1)));
        // Auto-created with no typed value, n is expected to accept an Int32 on its first update.
        assertTrue (c.assertVariable ("n", null, true));
        c.updateVariable ("n", i (1));
        c.deleteVariable ("n");
        assertThrows (nbVarUpdateDoesntExistException.class, () -> c.updateVariable ("n", i (1)));
        c.registerMetaDataSlot ("max", NBVAR_TYPE_INT32, null, null, false);
        c.setDefaultMetaDataSlot ("s", "max", i (9));
        // Only a default was set, so the full read marks the result as a default, while a read
        // that refuses defaults must throw.
        assertTrue (c.getFullMetaDataSlot ("s", "max", NBVAR_TYPE_ANY, true).getIsDefault ());
        assertThrows (nbVarGetException.class, () -> c.getMetaDataSlot ("s", "max", NBVAR_TYPE_INT32, false));
        c.updateMetaDataSlot ("s", "max", i (5));
        assertEquals ("max", c.enumMetaDataSlot ("s", true).next ().getSlotID ());
    }

    @Test
    public void classesAndEnumeration () throws Exception
    {
        c.registerClass ("base", null, null, null, 0);
        c.registerClass ("sub", "base", null, null, 0);
        c.addOnDeleteSlotToClass ("sub", "n", NBVAR_TYPE_STRING);
        assertEquals (Map.of ("n", NBVAR_TYPE_STRING), c.getInfoClass ("sub").getOnDeleteSlots ());
        c.createVariable ("a.1", "sub", NBVAR_TYPEFLAGS_PERSISTENT, i (1));
        c.createVariable ("a.2", null, NBVAR_TYPEFLAGS_PERSISTENT, i (1));
        c.createVariable ("a.3", "base", 0, i (1));
        c.createVariable ("b", "sub", NBVAR_TYPEFLAGS_PERSISTENT, i (1));
        // Trace: the flag filter keeps a.1, a.2 and b; the prefixes x and a. drop b; the class
        // filter then keeps a.1, whose class sub descends from base, and drops a.2, which has no
        // class.
        c.setFiltersContext (NBVAR_TYPEFLAGS_PERSISTENT, NBVAR_TYPEFLAGS_PERSISTENT, "x,a.");
        c.addClassFilterContext ("base");
        assertEquals (Set.of ("a.1"), c.enumVariableIDs ());
    }

    @Test
    public void updateStream () throws Exception
    {
        c.registerMetaDataSlot ("m", NBVAR_TYPE_INT32, null, null, true);
        c.createVariable ("t", null, 0, i (1));
        c.createVariable ("p", null, NBVAR_TYPEFLAGS_PERSISTENT, i (1));
        c.updateMetaDataSlot ("p", "m", i (2));
        // Peeking with the persist-only option skips t and returns the create of p without moving
        // the read position. The next plain call therefore still returns t, and passing r resumes
        // after p and reaches the synced slot update m.
        nbVarUpdateRec r = c.getNextUpdateContext (null, NBVAR_NEXT_UPDATE_OPT_PEEK | NBVAR_NEXT_UPDATE_OPT_PERSISTONLY, 0);
        assertEquals ("p", r.getVarID ());
        assertEquals ("t", c.getNextUpdateContext (null, 0, 0).getVarID ());
        assertEquals ("m", c.getNextUpdateContext (r, 0, 0).getSlotID ());
        // Everything has been read by now, so a 20 ms wait finds nothing until deleting t adds a
        // record.
        assertFalse (c.waitForUpdateContext (20).getHasUpdate ());
        c.deleteVariable ("t");
        assertTrue (c.waitForUpdateContext (0).getHasUpdate ());
    }

    @Test
    public void handlesTransactionsHistory () throws Exception
    {
        // Setting a time fixes c at 42; the handle cloned here still holds that time after c
        // floats, so switching back restores it.
        c.setFiltersAndTimeContext (42, 0, 0, 0, null);
        nbVarAccessContextHandle h = c.cloneContext ();
        c.setToFloatingContext ();
        assertTrue (c.getInfoContext ().getIsFloating ());
        c.switchContext (h);
        assertEquals (42, c.getInfoContext ().getUTCMsecTime ());
        c.createVariable ("v", null, 0, i (1));
        c.startTransactionContext ();
        c.updateVariable ("v", i (2));
        c.rollbackTransactionContext ();
        assertEquals (i (1), c.getVariable ("v"));
        assertThrows (nbVarContextException.class, c::commitTransactionContext);
        // Without a history handler the call must fail; a handler that returns null has its result
        // passed straight through.
        assertThrows (nbVarGetException.class, () -> c.getValueHistory ("v", 0, 1));
        lib.setValueHistoryHandler ((id, start, end) -> null);
        assertNull (c.getValueHistory ("v", 0, 1));
    }
}
