/*
 * Gson adapter that keeps a JSON value as raw text. Reading parses whatever value comes next and
 * returns it re-serialized as a string, and writing emits that string verbatim as JSON.
 */
package com.kwai.middleware.resourcemanager.material.cache.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class RawJsonAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter jsonWriter, String string) throws IOException {
        // A null writer makes write a no-op instead of throwing.
        if (jsonWriter != null) {
            jsonWriter.jsonValue(string);
        }
    }

    @Override
    public String read(JsonReader jsonReader) {
        // For input {"a": 1} this yields {"a":1}, because toString re-serializes the parsed tree
        // without the original whitespace.
        String jsonElement = JsonParser.parseReader(jsonReader).toString();
        Intrinsics.checkNotNullExpressionValue(jsonElement, "JsonParser().parse(reader).toString()");
        return jsonElement;
    }
}
