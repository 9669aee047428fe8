package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarVarIDImpl extends nbVarValueImpl<String> implements nbVarVarID
{
    public nbVarVarIDImpl () { super (nbVarValueType.NBVAR_TYPE_NBVARID, ""); }
}
