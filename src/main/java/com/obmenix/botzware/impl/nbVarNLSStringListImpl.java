package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarNLSStringListImpl extends nbVarValueImpl<String[]> implements nbVarNLSStringList
{
    public nbVarNLSStringListImpl () { super (nbVarValueType.NBVAR_TYPE_NLSSTRING_LIST, new String[0]); }
}
