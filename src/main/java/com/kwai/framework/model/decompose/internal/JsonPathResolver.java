package com.kwai.framework.model.decompose.internal;

import com.google.gson.JsonElement;

/**
 * Walks a dot-separated path of member names down from a json element; null where a step is
 * missing or not an object.
 */
public final class JsonPathResolver {
    public static final JsonPathResolver instance = new JsonPathResolver();

    public JsonElement resolve(JsonElement json, String path) {
        JsonElement current = json;
        for (String name : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) {
                return null;
            }
            current = current.getAsJsonObject().get(name);
        }
        return current;
    }
}
