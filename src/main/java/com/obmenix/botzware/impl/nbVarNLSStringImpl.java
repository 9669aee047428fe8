package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarNLSStringImpl extends nbVarValueImpl<String> implements nbVarNLSString
{
    public nbVarNLSStringImpl () { super (nbVarValueType.NBVAR_TYPE_NLSSTRING, ""); }
}
