package com.kwai.feature.post.api.componet.prettify.filter.model;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

public class FilterConfig implements Serializable {
    public static class TypeAdapter extends com.google.gson.TypeAdapter<FilterConfig> {
        private static final Gson PLAIN = new Gson();
        public final Gson gson;

        public TypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, FilterConfig value) throws IOException {
            PLAIN.toJson(value, FilterConfig.class, out);
        }

        @Override
        public FilterConfig read(JsonReader in) throws IOException {
            return PLAIN.fromJson(in, FilterConfig.class);
        }
    }
}
