/*
 * Lenient Gson adapter for Integer. It maps null, booleans, objects, arrays, empty or "null"
 * strings, "0.0" and anything Integer.parseInt rejects to 0 instead of failing. Writing passes the
 * value straight to JsonWriter.
 */
package com.kwai.middleware.skywalker.gson.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class IntegerTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter jsonWriter, Integer value) throws IOException {
        Number number = value;
        if (jsonWriter != null) {
            jsonWriter.value(number);
        }
    }

    @Override
    public Integer read(JsonReader jsonReader) throws IOException {
        Integer fallback = 0;
        if (jsonReader == null) {
            return fallback;
        }
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return fallback;
        }
        // skipValue consumes the whole value, nested contents included, so reading resumes at the
        // next field.
        if (token == JsonToken.BOOLEAN || token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
            jsonReader.skipValue();
            return fallback;
        }
        try {
            String result = jsonReader.nextString();
            Intrinsics.checkExpressionValueIsNotNull(result, "result");
            // "0.0" is handled here because parseInt rejects decimals. Other decimals, such as
            // 2.5, still make parseInt throw, and the catch returns 0.
            if (Intrinsics.areEqual("", result) || StringsKt.equals("null", result, true) || StringsKt.equals("0.0", result, true)) {
                return fallback;
            }
            return Integer.valueOf(Integer.parseInt(result));
        } catch (Exception ignored) {
            return fallback;
        }
    }
}
