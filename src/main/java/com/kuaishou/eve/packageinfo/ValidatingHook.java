/*
 * Runs validators on each value right after it is decoded. The value is re-encoded with the same
 * Gson, and both the object and that JSON text go to every validator in order. Writing is left
 * untouched.
 */
package com.kuaishou.eve.packageinfo;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import app.serialization.JsonTypeAdapter;

public final class ValidatingHook implements JsonTypeAdapter {

    public final Gson gson;
    public final Iterable<com.kuaishou.eve.packageinfo.Validator<?>> validators;

    public ValidatingHook(Gson gson, Iterable<com.kuaishou.eve.packageinfo.Validator<?>> iterable) {
        this.gson = gson;
        this.validators = iterable;
    }

    @Override // app.serialization.JsonTypeAdapter
    public void read(@Nullable JsonReader reader, @Nullable Object value) {
        String json;
        if (!PatchProxy.applyVoidTwoRefs(reader, value, this, ValidatingHook.class, "1")) {
            try {
                // The text is Gson's encoding of the decoded object, not the input that was read,
                // so any field Gson skips when encoding is absent from it.
                json = this.gson.toJson(value);
            } catch (Throwable e) {
                // the value cannot be serialized; validate against a placeholder
                System.out.println((Object) reader);
                json = "???";
            }
            // A validator's IllegalArgumentException ends the loop and propagates out through
            // HookedTypeAdapter.read.
            for (com.kuaishou.eve.packageinfo.Validator<?> validator : this.validators) {
                ((com.kuaishou.eve.packageinfo.Validator<Object>) validator).validate(value, json);
            }
        }
    }

    @Override // app.serialization.JsonTypeAdapter
    public void write(@Nullable JsonWriter writer, @Nullable Object obj) {
    }
}
