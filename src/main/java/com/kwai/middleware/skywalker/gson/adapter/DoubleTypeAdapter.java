/*
 * Lenient Gson adapter for Double that returns 0.0 instead of failing. Null, booleans, objects,
 * arrays, empty or "null" strings and unparseable text all become 0.0, while numbers and numeric
 * strings are parsed. Writing passes the value straight to JsonWriter.
 */
package com.kwai.middleware.skywalker.gson.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class DoubleTypeAdapter extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter jsonWriter, Double value) throws IOException {
        Number number = value;
        if (jsonWriter != null) {
            jsonWriter.value(number);
        }
    }

    @Override
    public Double read(JsonReader jsonReader) throws IOException {
        Double fallback = Double.valueOf(0.0d);
        if (jsonReader == null) {
            return fallback;
        }
        JsonToken token = jsonReader.peek();
        // nextNull has to consume the token so the reader stays aligned on the next field.
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return fallback;
        }
        try {
            if (token == JsonToken.BOOLEAN || token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                jsonReader.skipValue();
                return fallback;
            }
            // nextString accepts numeric and string tokens alike, so both 3.5 and "3.5" reach
            // parseDouble; "abc" makes parseDouble throw, and the catch returns 0.0.
            String result = jsonReader.nextString();
            Intrinsics.checkExpressionValueIsNotNull(result, "result");
            if (Intrinsics.areEqual("", result) || StringsKt.equals("null", result, true)) {
                return fallback;
            }
            return Double.valueOf(Double.parseDouble(result));
        } catch (Exception ignored) {
            return fallback;
        }
    }
}
