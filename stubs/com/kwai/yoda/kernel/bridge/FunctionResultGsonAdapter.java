// Stand-in for the Yoda kernel's FunctionResult serializer: result and message, with the data's fields beside them.
package com.kwai.yoda.kernel.bridge;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

import yoda.bridge.FunctionResult;

public class FunctionResultGsonAdapter implements JsonSerializer<FunctionResult> {

    @Override
    public JsonElement serialize(FunctionResult src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject out = new JsonObject();
        out.addProperty("result", src.result);
        if (src.message != null) {
            out.addProperty("message", src.message);
        }
        if (src.data != null) {
            JsonElement data = context.serialize(src.data);
            if (data.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet()) {
                    out.add(entry.getKey(), entry.getValue());
                }
            } else {
                out.add("data", data);
            }
        }
        return out;
    }
}
