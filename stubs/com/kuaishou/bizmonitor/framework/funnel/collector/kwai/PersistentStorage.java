// Stands in for the biz-monitor SDK's persistent funnel storage: its Gson adapter for stored item values.
package com.kuaishou.bizmonitor.framework.funnel.collector.kwai;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PersistentStorage {
    public static class ItemTypeAdapter extends TypeAdapter<Object> {
        private static final Gson GSON = new Gson();

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            Streams.write(GSON.toJsonTree(value), out);
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            JsonElement element = Streams.parse(in);
            if (!element.isJsonPrimitive()) {
                return element.isJsonNull() ? null : element;
            }
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                double number = primitive.getAsDouble();
                return number == Math.rint(number) ? (Object) primitive.getAsLong() : (Object) number;
            }
            return primitive.getAsString();
        }
    }
}
