package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarPasswordImpl extends nbVarValueImpl<String> implements nbVarPassword
{
    public nbVarPasswordImpl () { super (nbVarValueType.NBVAR_TYPE_PASSWORD, ""); }
}
