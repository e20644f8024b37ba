/*
 * Reflection helpers that write a named field on an object or on a class, searching up the
 * superclass chain. Both setters run the same loop: try getDeclaredField on the current class,
 * move to the superclass on a miss, and throw NoSuchFieldException once the chain runs out.
 * toRuntimeException turns every caught Throwable into an unchecked exception. primitiveTypes maps
 * classes to their primitive type.
 */
package app.util6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ReflectionUtil {
    /**
     * Maps each of the eight wrapper classes, and each primitive class itself, to the primitive
     * class. For example, both Integer.class and int.class give int.class.
     */
    public static final Map<Class<?>, Class<?>> primitiveTypes;

    static {
        Map<Class<?>, Class<?>> hashMap = new HashMap<>();
        primitiveTypes = hashMap;
        hashMap.put(Boolean.class, Boolean.TYPE);
        primitiveTypes.put(Byte.class, Byte.TYPE);
        primitiveTypes.put(Character.class, Character.TYPE);
        primitiveTypes.put(Short.class, Short.TYPE);
        primitiveTypes.put(Integer.class, Integer.TYPE);
        primitiveTypes.put(Float.class, Float.TYPE);
        primitiveTypes.put(Long.class, Long.TYPE);
        primitiveTypes.put(Double.class, Double.TYPE);
        primitiveTypes.put(Boolean.TYPE, Boolean.TYPE);
        primitiveTypes.put(Byte.TYPE, Byte.TYPE);
        primitiveTypes.put(Character.TYPE, Character.TYPE);
        primitiveTypes.put(Short.TYPE, Short.TYPE);
        primitiveTypes.put(Integer.TYPE, Integer.TYPE);
        primitiveTypes.put(Float.TYPE, Float.TYPE);
        primitiveTypes.put(Long.TYPE, Long.TYPE);
        primitiveTypes.put(Double.TYPE, Double.TYPE);
    }

    public static RuntimeException toRuntimeException(Throwable throwable) {
        Object fix = PatchProxy.applyOneRefs(throwable, null, ReflectionUtil.class, "27");
        if (fix != PatchProxyResult.class) {
            return (RuntimeException) fix;
        }
        // A RuntimeException passes through unchanged so callers see its real type. Checked
        // exceptions and Errors are wrapped, with the original kept as the cause.
        return throwable instanceof RuntimeException ? (RuntimeException) throwable : new RuntimeException(throwable);
    }

    public static void setFieldValue(Object target, String name, Object value) {
        if (!PatchProxy.applyVoidThreeRefs(target, name, value, null, ReflectionUtil.class, "3")) {
            try {
                // This second patch check sits inside the try, so anything it throws is also
                // rethrown as a RuntimeException.
                if (!PatchProxy.applyVoidThreeRefs(target, name, value, null, ReflectionUtil.class, "4")) {
                    Field field = null;
                    // A null target throws NullPointerException here. That is already a
                    // RuntimeException, so it passes through unwrapped.
                    Class<?> objClass = target.getClass();
                    // For a field declared only in a parent class, the first getDeclaredField call
                    // misses, objClass moves to the parent, and the next pass finds the field.
                    while (field == null) {
                        try {
                            field = objClass.getDeclaredField(name);
                        } catch (NoSuchFieldException e) {
                            objClass = objClass.getSuperclass();
                        }
                        // The superclass of Object is null. So a name found nowhere in the chain
                        // ends the loop with NoSuchFieldException, which the catch below wraps.
                        if (objClass == null) {
                            throw new NoSuchFieldException();
                        }
                    }
                    // setAccessible allows private and protected fields to be written. A value of
                    // the wrong type makes set throw IllegalArgumentException, which passes
                    // through like any RuntimeException.
                    field.setAccessible(true);
                    field.set(target, value);
                }
            } catch (Throwable throwable) {
                throw toRuntimeException(throwable);
            }
        }
    }

    /**
     * Runs the same superclass search as setFieldValue, but it starts from the given class and
     * writes with a null receiver.
     */
    public static void setStaticFieldValue(Class<?> objStaticClass, String name, Object value) {
        if (!PatchProxy.applyVoidThreeRefs(objStaticClass, name, value, null, ReflectionUtil.class, "5")) {
            try {
                if (!PatchProxy.applyVoidThreeRefs(objStaticClass, name, value, null, ReflectionUtil.class, "6")) {
                    Field field = null;
                    while (field == null) {
                        try {
                            field = objStaticClass.getDeclaredField(name);
                        } catch (NoSuchFieldException e) {
                            objStaticClass = objStaticClass.getSuperclass();
                        }
                        if (objStaticClass == null) {
                            throw new NoSuchFieldException();
                        }
                    }
                    field.setAccessible(true);
                    // A null receiver works only for a static field. If the field found is an
                    // instance field, set throws NullPointerException, which passes through
                    // unchanged.
                    field.set(null, value);
                }
            } catch (Throwable throwable) {
                throw toRuntimeException(throwable);
            }
        }
    }
}
