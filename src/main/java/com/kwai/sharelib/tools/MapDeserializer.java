/*
 * Gson deserializer that turns a JSON tree into plain Java values: objects become
 * insertion-ordered maps, arrays become lists, and primitives become Boolean, String, Long or
 * Double. deserialize hands the element to parseValue, which recurses depth first through nested
 * arrays and objects.
 */
package com.kwai.sharelib.tools;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.internal.LinkedTreeMap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * 将 Map 类型的对象解析
 */
public class MapDeserializer implements JsonDeserializer {
    public Object parseValue(JsonElement json) {
        Object patchResult = PatchProxy.applyOneRefs(json, this, MapDeserializer.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return patchResult;
        }
        if (json.isJsonArray()) {
            ArrayList list = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) {
                list.add(parseValue(item));
            }
            return list;
        }
        if (json.isJsonObject()) {
            // LinkedTreeMap keeps the key order of the JSON object; each nested value is converted
            // before it is stored.
            Map map = new LinkedTreeMap<>();
            for (Map.Entry entry : json.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), parseValue((JsonElement) entry.getValue()));
            }
            return map;
        }
        if (json.isJsonPrimitive()) {
            JsonPrimitive value = json.getAsJsonPrimitive();
            if (value.isBoolean()) {
                return value.getAsBoolean();
            }
            if (value.isString()) {
                return value.getAsString();
            }
            if (value.isNumber()) {
                Number num = value.getAsNumber();
                // 整数返回 Long，否则返回 Double
                if (num.doubleValue() == num.longValue()) {
                    return num.longValue();
                }
                return num.doubleValue();
            }
        }
        // JsonNull, and any primitive matching none of the checks above, yields null.
        return null;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Object patchResult = PatchProxy.applyThreeRefs(json, typeOfT, context, this, MapDeserializer.class, "1");
        // The result is cast to Map, so the top-level element must be a JSON object or JsonNull;
        // an array or primitive at the top makes the cast throw ClassCastException.
        return patchResult != PatchProxyResult.class ? (Map) patchResult : (Map) parseValue(json);
    }
}
