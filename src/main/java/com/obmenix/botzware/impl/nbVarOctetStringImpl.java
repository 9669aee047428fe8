package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarOctetStringImpl extends nbVarValueImpl<short[]> implements nbVarOctetString
{
    public nbVarOctetStringImpl () { super (nbVarValueType.NBVAR_TYPE_OCTET_STRING, new short[0]); }
}
