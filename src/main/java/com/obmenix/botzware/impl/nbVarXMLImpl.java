package com.obmenix.botzware.impl;

import com.obmenix.botzware.interfaces.*;

public class nbVarXMLImpl extends nbVarValueImpl<String> implements nbVarXML
{
    public nbVarXMLImpl () { super (nbVarValueType.NBVAR_TYPE_XML, ""); }
}
