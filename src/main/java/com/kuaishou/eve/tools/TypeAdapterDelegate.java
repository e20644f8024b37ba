/*
 * Forwards read and write unchanged to the adapter given at construction, serving as a base whose
 * subclasses add work around each call.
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

public class TypeAdapterDelegate<T> extends TypeAdapter<T> {

    public final TypeAdapter<T> delegate;

    public TypeAdapterDelegate(@NotNull TypeAdapter<T> typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override // com.google.gson.TypeAdapter
    @Nullable
    public T read(@Nullable JsonReader reader) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(reader, this, TypeAdapterDelegate.class, "2");
        // Any PatchProxy result other than the PatchProxyResult.class sentinel replaces the
        // delegate's read.
        return applyOneRefs != PatchProxyResult.class ? (T) applyOneRefs : this.delegate.read(reader);
    }

    @Override // com.google.gson.TypeAdapter
    public void write(@Nullable JsonWriter writer, @Nullable T value) throws IOException {
        // When PatchProxy reports that it handled the call, the delegate writes nothing.
        if (!PatchProxy.applyVoidTwoRefs(writer, value, this, TypeAdapterDelegate.class, "1")) {
            this.delegate.write(writer, value);
        }
    }
}
