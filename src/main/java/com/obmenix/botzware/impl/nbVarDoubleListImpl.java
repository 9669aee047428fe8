package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarDoubleListImpl extends nbVarValueImpl<double[]> implements nbVarDoubleList
{
    public nbVarDoubleListImpl () { super (nbVarValueType.NBVAR_TYPE_DOUBLE_LIST, new double[0]); }
}
