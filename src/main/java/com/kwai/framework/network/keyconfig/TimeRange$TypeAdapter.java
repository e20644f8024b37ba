/*
 * Gson adapter that converts TimeRange to and from a JSON object with long fields "start" and
 * "end". write emits JSON null for a null range and both fields otherwise; read returns null for
 * JSON null or any non-object token, and ignores unknown keys inside an object.
 */
package com.kwai.framework.network.keyconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import com.google.gson.reflect.TypeToken;

import keyconfigmodel.TimeRange;

import java.io.IOException;

public final class TimeRange$TypeAdapter extends TypeAdapter {
    public static final TypeToken<TimeRange> TYPE_TOKEN = TypeToken.get(TimeRange.class);
    public Gson gson;

    public TimeRange$TypeAdapter(Gson gson) {
        if (!PatchProxy.applyVoidOneRefs(gson, this, TimeRange$TypeAdapter.class, "1")) {
            this.gson = gson;
        }
    }

    @Override
    public void write(JsonWriter writer, Object o) throws IOException {
        TimeRange timeRange = (TimeRange) o;
        if (!PatchProxy.applyVoidTwoRefs(writer, timeRange, this, TimeRange$TypeAdapter.class, "2")) {
            // A null range becomes JSON null rather than an empty object, and read turns that back
            // into null.
            if (timeRange == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("start");
            // Both fields are written even when zero, in the order start then end.
            writer.value(timeRange.mStart);
            writer.name("end");
            writer.value(timeRange.mEnd);
            writer.endObject();
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        Object apply = PatchProxy.applyOneRefs(reader, this, TimeRange$TypeAdapter.class, "3");
        if (apply != PatchProxyResult.class) {
            return (TimeRange) apply;
        }
        JsonToken token = reader.peek();
        // The null token is consumed so the reader advances past it before null is returned.
        if (JsonToken.NULL == token) {
            reader.nextNull();
        } else {
            if (JsonToken.BEGIN_OBJECT == token) {
                reader.beginObject();
                // Fields start from whatever new TimeRange() sets; a key missing from the JSON
                // keeps that value and a repeated key keeps its last value. Example:
                // {"start":5,"x":[1]} sets mStart to 5, skips x, and leaves mEnd at its default.
                TimeRange timeRange = new TimeRange();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (name.equals("end")) {
                        timeRange.mEnd = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, timeRange.mEnd);
                    } else if (name.equals("start")) {
                        timeRange.mStart = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, timeRange.mStart);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                return timeRange;
            }
            // Strings, numbers, arrays and other non-object tokens are skipped whole, so a range
            // of the wrong shape reads as null without throwing and the surrounding parse
            // continues.
            reader.skipValue();
        }
        return null;
    }
}
