/*
 * Lets a JsonTypeAdapter observe values passing through another adapter. read decodes through the
 * delegate, then gives the hook the reader and the decoded value. write encodes first, then calls
 * the hook.
 */
package com.kuaishou.eve.tools;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.serialization.JsonTypeAdapter;

public final class HookedTypeAdapter<T> extends com.kuaishou.eve.tools.TypeAdapterDelegate<T> {

    public final JsonTypeAdapter<T> hook;

    public HookedTypeAdapter(@NotNull TypeAdapter<T> delegate, @NotNull JsonTypeAdapter<T> hook) {
        super(delegate);
        this.hook = hook;
    }

    @Override // com.kuaishou.eve.tools.TypeAdapterDelegate, com.google.gson.TypeAdapter
    @Nullable
    public T read(@Nullable JsonReader reader) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(reader, this, HookedTypeAdapter.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (T) applyOneRefs;
        }
        T read = super.read(reader);
        // Runs after the delegate has consumed the value, so the reader is already past it; if the
        // hook throws, the value is never returned.
        this.hook.read(reader, read);
        return read;
    }

    @Override // com.kuaishou.eve.tools.TypeAdapterDelegate, com.google.gson.TypeAdapter
    public void write(@Nullable JsonWriter writer, @Nullable T value) throws IOException {
        if (!PatchProxy.applyVoidTwoRefs(writer, value, this, HookedTypeAdapter.class, "1")) {
            super.write(writer, value);
            // The hook sees the writer only after the value has been written.
            this.hook.write(writer, value);
        }
    }
}
