package com.kwai.framework.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Extra values of a model by key, kept apart from its typed fields.
 */
public class ExtendableModelMap implements Serializable {
    public final Map<String, Object> mExtras = new HashMap<>();

    public Object getExtra(String key) {
        return mExtras.get(key);
    }
}
