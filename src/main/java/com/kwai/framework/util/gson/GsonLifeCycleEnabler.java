package com.kwai.framework.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import model.serial.PostDeserializable;

/** Calls afterDeserialize on each PostDeserializable that Gson reads; registered types are the ones whose adapters are custom. */
public class GsonLifeCycleEnabler implements TypeAdapterFactory {
    public static final GsonLifeCycleEnabler INSTANCE = new GsonLifeCycleEnabler();

    public final Set<Type> types = new CopyOnWriteArraySet<>();

    public static GsonLifeCycleEnabler getInstance() {
        return INSTANCE;
    }

    public void registerType(Type type) {
        types.add(type);
    }

    public void registerTypes(Type[] list) {
        Collections.addAll(types, list);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (types.contains(type.getType()) || !PostDeserializable.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return wrap(gson.getDelegateAdapter(this, type));
    }

    public static <T> TypeAdapter<T> wrap(final TypeAdapter<T> delegate) {
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                T value = delegate.read(in);
                if (value instanceof PostDeserializable) {
                    ((PostDeserializable) value).afterDeserialize();
                }
                return value;
            }
        };
    }
}
