package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarUTCTimeListImpl extends nbVarValueImpl<int[]> implements nbVarUTCTimeList
{
    public nbVarUTCTimeListImpl () { super (nbVarValueType.NBVAR_TYPE_UTC_TIMESTAMP_LIST, new int[0]); }
}
