package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarUTCTimeImpl extends nbVarValueImpl<Integer> implements nbVarUTCTime
{
    public nbVarUTCTimeImpl () { super (nbVarValueType.NBVAR_TYPE_UTC_TIMESTAMP, 0); }
}
