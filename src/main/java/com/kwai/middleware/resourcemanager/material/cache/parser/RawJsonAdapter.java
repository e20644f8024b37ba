package com.kwai.middleware.resourcemanager.material.cache.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.c_2;
import com.google.gson.stream.a_2;
import com.google.gson.stream.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Keeps a JSON value as raw text instead of mapping it to a type.
 */
public final class RawJsonAdapter extends TypeAdapter<String> {

    /**
     * With a null writer nothing is written.
     */
    @Override
    public void write(b_2 jsonWriter, String string) throws IOException {
        if (jsonWriter != null) {
            jsonWriter.p(string);
        }
    }

    @Override
    public String read(a_2 jsonReader) {
        // The next value is turned back into its JSON text.
        String jsonElement = c_2.b(jsonReader).toString();
        Intrinsics.checkNotNullExpressionValue(jsonElement, "JsonParser().parse(reader).toString()");
        return jsonElement;
    }
}
