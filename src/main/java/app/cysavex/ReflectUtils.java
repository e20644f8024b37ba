/*
 * Reflection helpers that return null, or false, instead of throwing when a class or field is
 * missing or access is refused. readFieldInHierarchy also searches superclasses; the other field
 * lookups check only the class given.
 */
package app.cysavex;

import java.lang.reflect.Field;

public class ReflectUtils {

    static public Class<?> forName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnf) {
            return null;
        }
    }

    /**
     * Only fields declared directly on clazz are found, not inherited ones; the field is made
     * accessible before it is returned.
     */
    public static Field getDeclaredField(Class<?> clazz, String fieldName) {
        if (clazz == null) return null;
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException nse) {
            return null;
        }
    }

    public static <T> T readField(Field field, Object inst) {
        if (field == null) return null;
        try {
            // The cast is unchecked, so a wrong T shows up as a ClassCastException where the
            // caller uses the value.
            return (T) field.get(inst);
        } catch (IllegalAccessException ile) {
            return null;
        }
    }

    public static <T> T readStaticField(Class<?> clazz, String fieldName) {
        // Passes a null instance, so the named field must be static; reading an instance field
        // with null throws NullPointerException.
        return readField(getDeclaredField(clazz, fieldName), null);
    }

    public static <T> T readStaticFieldByName(String className, String fieldName) {
        Class<?> clazz = forName(className);
        return readStaticField(clazz, fieldName);
    }

    public static <T> T readFieldInHierarchy(Class<?> clazz, String fieldName, Object inst) {
        Field field = null;
        if (clazz != null) {
            Class<?> clz = clazz;
            // The search stops before Object, and the first match from the most derived class
            // wins, so a subclass field hides a superclass field of the same name.
            while (clz != null && clz != Object.class) {
                Field[] fields = clz.getDeclaredFields();
                for (Field f : fields) {
                    if (f.getName().equals(fieldName)) {
                        field = f;
                        break;
                    }
                }
                if (field != null) {
                    field.setAccessible(true);
                    break;
                }
                clz = clz.getSuperclass();
            }
        }
        // When no class declares the name, field is still null and the result is null.
        return readField(field, inst);
    }

    public static boolean clearField(Class<?> clazz, Object inst, String fieldName, Object type) {
        Field field = getDeclaredField(clazz, fieldName);
        if (field != null) {
            try {
                // Returns true only when the set succeeds; a field that doesn't exist on clazz
                // itself gives false.
                field.set(inst, null);
                return true;
            } catch (IllegalAccessException ic) {
                // ignore
            }
        }
        return false;
    }
}
