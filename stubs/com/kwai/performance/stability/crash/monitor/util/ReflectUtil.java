// Stand-in for the crash monitor SDK's reflection helper: reads declared fields and calls static methods by name.
package com.kwai.performance.stability.crash.monitor.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtil {
    public static Object invokeStaticMethod(String className, String methodName) throws Exception {
        Method method = Class.forName(className).getDeclaredMethod(methodName);
        method.setAccessible(true);
        return method.invoke(null);
    }

    public static Object getField(Object target, String fieldName) throws Exception {
        Class<?> cls = target.getClass();
        while (cls != null) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }
}
