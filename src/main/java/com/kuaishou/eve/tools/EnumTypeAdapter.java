/*
 * Maps enum constants to and from JSON strings through two maps, one per direction, which must be
 * assigned before use and are not kept in sync with each other. Reading yields null for JSON null
 * and for unmapped names, reporting unmapped names to unknownNameHandler when it is set. Writing
 * emits JSON null for a null or unmapped constant.
 */
package com.kuaishou.eve.tools;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapter {

    public Map<T, String> constantToName;
    public Map<String, T> nameToConstant;

    @Nullable
    public Function1<String, Void> unknownNameHandler;

    @Override // com.google.gson.TypeAdapter
    @Nullable
    public Object read(@NotNull JsonReader in) throws IOException {
        T t = null;
        Object applyOneRefs = PatchProxy.applyOneRefs(in, this, EnumTypeAdapter.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Enum) applyOneRefs;
        }

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
        } else {
            // nextString also accepts a number token, so JSON 3 is looked up as the name "3".
            String name = in.nextString();
            Map<String, T> map = this.nameToConstant;
            // Because containsKey is checked, a name mapped to null returns null without calling
            // the handler.
            if (map.containsKey(name)) {
                return map.get(name);
            }
            Function1<String, Void> function1 = this.unknownNameHandler;
            if (function1 != null) {
                function1.invoke(name);
            }
        }
        return t;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(@NotNull JsonWriter out, @Nullable Object obj) throws IOException {
        Enum value = (Enum) obj;
        String name;
        if (!PatchProxy.applyVoidTwoRefs(out, value, this, EnumTypeAdapter.class, "2")) {
            if (value == null) {
                name = null;
            } else {
                Map<T, String> map = this.constantToName;
                name = map.get(value);
            }
            out.value(name);
        }
    }
}
