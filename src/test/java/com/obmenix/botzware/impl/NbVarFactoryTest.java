package com.obmenix.botzware.impl;

import static org.junit.Assert.*;

import com.obmenix.botzware.impl.nbVarValueImpl.*;
import com.obmenix.botzware.interfaces.*;

import java.util.Map;
import org.junit.Test;

public class NbVarFactoryTest
{
    @Test
    public void makesEveryTypeButAny ()
    {
        for (nbVarValueType t : nbVarValueType.values ())
        {
            if (t == nbVarValueType.NBVAR_TYPE_ANY)
            {
                assertNull (NbVarFactory.makeNew (t));
                continue;
            }
            assertEquals (t, NbVarFactory.makeNew (t).getType ());
            assertTrue (NbVarFactory.makeNull (t).isNull ());
        }
    }

    @Test
    public void setValueClearsNull ()
    {
        nbVarString s = (nbVarString) NbVarFactory.makeNull (nbVarValueType.NBVAR_TYPE_STRING);
        s.setValue ("x");
        assertFalse (s.isNull ());
        assertEquals ("x", s.getValue ());
    }

    @Test
    public void listsAndStructsCompareByValue ()
    {
        nbVarInt32List a = new nbVarInt32ListImpl (), b = new nbVarInt32ListImpl ();
        a.setValue (new int[] {1, 2});
        b.setValue (new int[] {1, 2});
        assertEquals (a, b);
        b.setValue (new int[] {1, 3});
        assertNotEquals (a, b);

        nbVarStruct s = new nbVarStructImpl (), t = new nbVarStructImpl ();
        s.setValue (Map.of ("f", a));
        t.setValue (Map.of ("f", a));
        assertEquals (s, t);
        assertEquals (s.hashCode (), t.hashCode ());
        t.setValue (Map.of ("f", b));
        assertNotEquals (s, t);
    }
}
