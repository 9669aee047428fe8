package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarFloatListImpl extends nbVarValueImpl<float[]> implements nbVarFloatList
{
    public nbVarFloatListImpl () { super (nbVarValueType.NBVAR_TYPE_FLOAT_LIST, new float[0]); }
}
