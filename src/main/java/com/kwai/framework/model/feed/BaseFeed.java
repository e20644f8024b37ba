package com.kwai.framework.model.feed;

import java.lang.reflect.Field;

/**
 * A feed item. Its metas are the fields of the concrete feed; get(cls) answers the field holding
 * that class.
 */
public abstract class BaseFeed {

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

    public <T> T getMeta(Class<T> cls) {
        return get(cls);
    }

    public <T> T getService(Class<T> cls) {
        return get(cls);
    }
}
