package com.obmenix.botzware.impl;

import static com.obmenix.botzware.interfaces.nbVarAccessContext.*;
import static com.obmenix.botzware.interfaces.nbVarPriv.*;
import static com.obmenix.botzware.interfaces.nbVarValueType.*;
import static org.junit.Assert.*;

import com.obmenix.botzware.exceptions.*;
import com.obmenix.botzware.interfaces.*;

import java.util.Map;
import org.junit.Test;

public class nbVarLibImplTest
{
    final nbVarLib lib = new nbVarLibImpl ();

    nbVarValue i (int n) { return lib.makeInt32 (n); }

    @Test
    public void makesValues ()
    {
        assertEquals ((Integer) 7, lib.makeInt32 (7).getValue ());
        assertTrue (lib.makeNull (NBVAR_TYPE_XML).isNull ());
        assertEquals ("k", lib.nbNLSStringResolve ("k"));
    }

    @Test
    public void contextKinds () throws Exception
    {
        nbVarAccessContext live = lib.createFloatingContext ();
        live.createVariable ("v", null, 0, i (1));
        nbVarAccessContext fixed = lib.createFixedContext (), noCopy = lib.createFixedNoCopyContext ();
        live.updateVariable ("v", i (2));
        assertEquals (i (1), lib.createCopyContext (fixed).getVariable ("v"));
        assertEquals (i (2), noCopy.getVariable ("v"));
        assertThrows (nbVarCreateException.class, () -> lib.createFloatingContextCheckClsDef ().createVariable ("w", "c", 0, i (1)));
        live.close ();
        assertFalse (live.testIfValidContext ());
    }

    @Test
    public void signInDeniesRead () throws Exception
    {
        nbVarAccessContext root = lib.createFloatingContext (), user = lib.createFloatingContext ();
        root.registerClass ("secret", null, NBVAR_PRIV_ROOT, NBVAR_PRIV_ROOT, 0);
        root.createVariable ("s", "secret", 0, i (1));
        root.createVariable ("bob", null, 0, lib.makePassword ("pw"));
        assertThrows (nbVarUserBadUIDPwdException.class, () -> user.checkUserIDPassword ("bob", "no", "c"));
        assertThrows (nbVarUserNoAccessException.class, () -> user.restrictToUserContext ("x"));
        assertEquals ("bob", user.restrictToUserContext (user.checkUserIDPassword ("bob", "pw", "c")));
        assertEquals ("NBVAR_PRIV_PUBLIC,NBVAR_PRIV_ANYUSER", user.getPrivSetContext ());
        assertThrows (nbVarAccessDeniedException.class, () -> user.getVariable ("s"));
        assertThrows (nbVarAccessDeniedException.class, () -> user.registerClass ("c", null, null, null, 0));
    }

    @Test
    public void variables () throws Exception
    {
        nbVarAccessContext c = lib.createFloatingContext ();
        c.createVariable ("s", null, 0, lib.makeStruct (Map.of ("a", i (1))));
        c.mergeUpdateVariable ("s", lib.makeStruct (Map.of ("b", i (2))));
        assertEquals (lib.makeStruct (Map.of ("a", i (1), "b", i (2))), c.getVariable ("s"));
        c.deleteVariable ("s");
        assertFalse (c.testExistsVariable ("s"));
        assertTrue (c.assertVariable ("n", null, true));
        c.updateVariable ("n", lib.makeString ("any type"));
        assertFalse (c.assertVariable ("m", null, false));
    }

    @Test
    public void variableErrors () throws Exception
    {
        nbVarAccessContext c = lib.createFloatingContext ();
        c.createVariable ("r", null, NBVAR_TYPEFLAGS_READONLY | NBVAR_TYPEFLAGS_NODELETE, i (1));
        assertThrows (nbVarCreateExistsException.class, () -> c.createVariable ("r", null, 0, i (1)));
        assertThrows (nbVarUpdateDoesntExistException.class, () -> c.updateVariable ("x", i (1)));
        assertThrows (nbVarUpdateException.class, () -> c.updateVariable ("r", i (2)));
        assertThrows (nbVarDeleteException.class, () -> c.deleteVariable ("r"));
        assertThrows (nbVarGetException.class, () -> c.getVariable ("x"));
        c.createVariable ("i", null, 0, i (1));
        assertThrows (nbVarTypeMismatchException.class, () -> c.updateVariable ("i", lib.makeString ("x")));
    }

    @Test
    public void classes () throws Exception
    {
        nbVarAccessContext c = lib.createFloatingContext ();
        c.registerClass ("base", null, NBVAR_PRIV_PUBLIC, NBVAR_PRIV_ROOT, 0);
        c.registerClass ("sub", "base", NBVAR_PRIV_PUBLIC, NBVAR_PRIV_ROOT, 0);
        c.addOnDeleteSlotToClass ("sub", "note", NBVAR_TYPE_STRING);
        assertEquals (Map.of ("note", NBVAR_TYPE_STRING), c.getInfoClass ("sub").getOnDeleteSlots ());
        assertThrows (nbVarRegisterException.class, () -> c.registerClass ("sub", null, null, null, 0));
        assertThrows (nbVarRegisterException.class, () -> c.registerClass ("x", "none", null, null, 0));
        assertThrows (nbVarRegisterException.class, () -> c.getInfoClass ("none"));
    }

    @Test
    public void metaDataSlots () throws Exception
    {
        nbVarAccessContext c = lib.createFloatingContext ();
        c.createVariable ("v", null, 0, i (1));
        c.registerMetaDataSlot ("max", NBVAR_TYPE_INT32, NBVAR_PRIV_PUBLIC, NBVAR_PRIV_PUBLIC, false);
        c.setDefaultMetaDataSlot ("v", "max", i (9));
        assertTrue (c.getFullMetaDataSlot ("v", "max", NBVAR_TYPE_ANY, true).getIsDefault ());
        assertThrows (nbVarGetException.class, () -> c.getMetaDataSlot ("v", "max", NBVAR_TYPE_INT32, false));
        c.updateMetaDataSlot ("v", "max", i (5));
        assertEquals (i (5), c.getMetaDataSlot ("v", "max", NBVAR_TYPE_INT32, false));
        assertEquals (i (9), c.getDefaultMetaDataSlot ("v", "max", NBVAR_TYPE_ANY, false));
        assertEquals ("max", c.enumMetaDataSlot ("v", true).next ().getSlotID ());
        assertThrows (nbVarGetException.class, () -> c.getMetaDataSlot ("v", "max", NBVAR_TYPE_STRING, true));
        assertThrows (nbVarUpdateException.class, () -> c.updateMetaDataSlot ("v", "max", lib.makeString ("s")));
        assertThrows (nbVarTypeMismatchException.class, () -> c.mergeUpdateMetaDataSlot ("v", "max", lib.makeString ("s")));
        assertThrows (nbVarUpdateDoesntExistException.class, () -> c.updateMetaDataSlot ("x", "max", i (1)));
    }
}
