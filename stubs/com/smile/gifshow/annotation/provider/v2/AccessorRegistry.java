// Stand-in for the annotation-provider library's AccessorRegistry (accessors of one object by name and by class).
package com.smile.gifshow.annotation.provider.v2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class AccessorRegistry {
    private final Map<String, Accessor> mByName = new LinkedHashMap<>();
    private final Map<Class, Accessor> mByClass = new LinkedHashMap<>();

    public void put(String name, Accessor accessor) {
        mByName.put(name, accessor);
    }

    public void put(Class cls, Accessor accessor) {
        Accessor old = mByClass.get(cls);
        if (old != null && old != accessor) {
            throw new IllegalArgumentException("accessor already registered for " + cls.getName());
        }
        mByClass.put(cls, accessor);
    }

    public void register(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void register(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void putByName(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void putByKey(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void putKey(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void putNamed(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void registerByKey(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void registerByName(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void addKeyAccessor(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void putByClass(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void putByType(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void putType(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void putTyped(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void registerByClass(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void registerByType(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void registerType(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void addClassAccessor(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void addByName(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void addByKey(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void addByType(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void addByClass(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public void i(String name, Accessor accessor) {
        put(name, accessor);
    }

    public void h(Class cls, Accessor accessor) {
        put(cls, accessor);
    }

    public Accessor getAccessor(String name) {
        return mByName.get(name);
    }

    public Object get(Class cls) {
        Accessor accessor = mByClass.get(cls);
        return accessor == null ? null : accessor.get();
    }

    public Object getByName(String name) {
        Accessor accessor = mByName.get(name);
        return accessor == null ? null : accessor.get();
    }

    public Set<Object> getAll() {
        Set<Object> values = new LinkedHashSet<>();
        for (Accessor accessor : mByClass.values()) {
            values.add(accessor.get());
        }
        for (Accessor accessor : mByName.values()) {
            values.add(accessor.get());
        }
        return values;
    }

    public Set<Object> getObjects() {
        return getAll();
    }

    public Set<String> getTags() {
        return new LinkedHashSet<>(mByName.keySet());
    }

    public Set<Class> getClasses() {
        return new LinkedHashSet<>(mByClass.keySet());
    }

    public <T> T getByClass(Class<T> cls) {
        return (T) get(cls);
    }

    public <T> T getByTag(String name) {
        return (T) getByName(name);
    }

    public <T> void setByClass(Class cls, T value) {
        put(cls, (Object) value);
    }

    public <T> void setByTag(String name, T value) {
        putByName(name, (Object) value);
    }

    public void put(Class cls, Object value) {
        Accessor accessor = mByClass.get(cls);
        if (accessor == null) {
            mByClass.put(cls, new ValueAccessor(value));
        } else {
            accessor.set(value);
        }
    }

    public void putByName(String name, Object value) {
        Accessor accessor = mByName.get(name);
        if (accessor == null) {
            mByName.put(name, new ValueAccessor(value));
        } else {
            accessor.set(value);
        }
    }

    private static final class ValueAccessor extends Accessor<Object> {
        private Object mValue;

        ValueAccessor(Object value) {
            mValue = value;
        }

        @Override
        public Object get() {
            return mValue;
        }

        @Override
        public void set(Object value) {
            mValue = value;
        }
    }
}
