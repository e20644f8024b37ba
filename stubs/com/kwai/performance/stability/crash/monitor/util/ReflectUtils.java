// Stand-in for the crash monitor SDK's null-safe reflection reader: a field's value, or null when it can't be read.
package com.kwai.performance.stability.crash.monitor.util;

import java.lang.reflect.Field;

public final class ReflectUtils {
    public static Object getField(Object target, String fieldName) {
        if (target == null) {
            return null;
        }
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
