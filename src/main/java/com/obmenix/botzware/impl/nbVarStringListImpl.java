package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarStringListImpl extends nbVarValueImpl<String[]> implements nbVarStringList
{
    public nbVarStringListImpl () { super (nbVarValueType.NBVAR_TYPE_STRING_LIST, new String[0]); }
}
