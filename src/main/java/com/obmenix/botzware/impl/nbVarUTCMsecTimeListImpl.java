package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarUTCMsecTimeListImpl extends nbVarValueImpl<long[]> implements nbVarUTCMsecTimeList
{
    public nbVarUTCMsecTimeListImpl () { super (nbVarValueType.NBVAR_TYPE_UTC_MSEC_TIMESTAMP_LIST, new long[0]); }
}
