package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarDoubleImpl extends nbVarValueImpl<Double> implements nbVarDouble
{
    public nbVarDoubleImpl () { super (nbVarValueType.NBVAR_TYPE_DOUBLE, 0d); }
}
