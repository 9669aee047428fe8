/*
 * Typed struct holding a map from field name to a nested value.
 */
package com.obmenix.botzware.interfaces;

import java.util.Map;

public interface nbVarStruct extends nbVarValue {

    Map<String, nbVarValue> getValue();

    void setValue(Map<String, nbVarValue> value);
}
