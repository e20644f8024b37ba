package reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class JavaCalls {
    private JavaCalls() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T callMethod(Object target, String name, Object... args) {
        try {
            return (T) findMethod(target.getClass(), name, args).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T callStaticMethod(String className, String name, Object... args) {
        try {
            return (T) findMethod(Class.forName(className), name, args).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T invoke(String className, String name, Object... args) {
        return callStaticMethod(className, name, args);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getField(Object target, String name) {
        try {
            return (T) findField(target.getClass(), name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T getFieldValue(Object target, String name) {
        return getField(target, name);
    }

    public static void setField(Object target, String name, Object value) {
        try {
            findField(target.getClass(), name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void setStaticField(Class<?> clazz, String name, Object value) {
        try {
            findField(clazz, name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T getPathValue(Object target, String path) {
        Object value = target;
        for (String name : path.split("\\.")) {
            value = getField(value, name);
        }
        return (T) value;
    }

    public static void setPathValue(Object target, String path, Object value) {
        String[] names = path.split("\\.");
        Object owner = target;
        for (int i = 0; i < names.length - 1; i++) {
            owner = getField(owner, names[i]);
        }
        setField(owner, names[names.length - 1], value);
    }

    private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Method findMethod(Class<?> clazz, String name, Object[] args) throws NoSuchMethodException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length
                        && (method.getModifiers() & Modifier.ABSTRACT) == 0) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
