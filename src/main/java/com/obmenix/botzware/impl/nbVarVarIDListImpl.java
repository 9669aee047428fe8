package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarVarIDListImpl extends nbVarValueImpl<String[]> implements nbVarVarIDList
{
    public nbVarVarIDListImpl () { super (nbVarValueType.NBVAR_TYPE_NBVARID_LIST, new String[0]); }
}
