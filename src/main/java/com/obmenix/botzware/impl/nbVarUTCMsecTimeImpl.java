package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarUTCMsecTimeImpl extends nbVarValueImpl<Long> implements nbVarUTCMsecTime
{
    public nbVarUTCMsecTimeImpl () { super (nbVarValueType.NBVAR_TYPE_UTC_MSEC_TIMESTAMP, 0L); }
}
