package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarFloatImpl extends nbVarValueImpl<Float> implements nbVarFloat
{
    public nbVarFloatImpl () { super (nbVarValueType.NBVAR_TYPE_FLOAT, 0f); }
}
