package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarBooleanImpl extends nbVarValueImpl<Boolean> implements nbVarBoolean
{
    public nbVarBooleanImpl () { super (nbVarValueType.NBVAR_TYPE_BOOLEAN, false); }
}
