package com.kwai.framework.model.feed;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

import app.accessors.AccessorHolder;

/**
 * A feed item. Its metas are the fields of the concrete feed; get(cls) answers the field holding
 * that class.
 */
public abstract class BaseFeed implements AccessorHolder {

    public abstract String getId();

    public <T> T get(Class<T> cls) {
        for (Class<?> c = getClass(); c != null && c != BaseFeed.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType() == cls) {
                    try {
                        field.setAccessible(true);
                        return cls.cast(field.get(this));
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public <T> T getExtra(Class<T> cls) {
        return get(cls);
    }

    public <T> T getMeta(Class<T> cls) {
        return get(cls);
    }

    public <T> T getService(Class<T> cls) {
        return get(cls);
    }

    private Field fieldOf(Class<?> type, String name) {
        for (Class<?> c = getClass(); c != null && c != BaseFeed.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (name != null ? field.getName().equals(name) : field.getType() == type) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private Object read(Field field) {
        try {
            return field == null ? null : field.get(this);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private void write(Field field, Object value) {
        try {
            if (field != null) {
                field.set(this, value);
            }
        } catch (IllegalAccessException ignored) {
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getServiceByName(String name) {
        return (T) read(fieldOf(null, name));
    }

    @Override
    public Set<Object> getAllServices() {
        Set<Object> services = new LinkedHashSet<>();
        for (Class<?> c = getClass(); c != null && c != BaseFeed.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true);
                Object value = read(field);
                if (value != null) {
                    services.add(value);
                }
            }
        }
        return services;
    }

    @Override
    public <T> void put(Class<T> type, T service) {
        write(fieldOf(type, null), service);
    }

    @Override
    public void putByName(String name, Object service) {
        write(fieldOf(null, name), service);
    }

    @Override
    public void set(Object value) {
        write(fieldOf(value.getClass(), null), value);
    }

    // Each field of the feed by its name, and the first field of each type by that type.
    @Override
    public AccessorRegistry getAccessors() {
        AccessorRegistry registry = new AccessorRegistry();
        for (Class<?> c = getClass(); c != null && c != BaseFeed.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true);
                Accessor accessor = new Accessor() {
                    @Override
                    public Object get() {
                        return read(field);
                    }

                    @Override
                    public void set(Object value) {
                        write(field, value);
                    }
                };
                registry.put(field.getName(), accessor);
                try {
                    registry.put(field.getType(), accessor);
                } catch (IllegalArgumentException sameTypeTaken) {
                    // The first field of a type answers for it, as in get(cls).
                }
            }
        }
        return registry;
    }
}
