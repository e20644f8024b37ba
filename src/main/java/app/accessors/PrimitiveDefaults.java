/*
 * Maps a boxed primitive wrapper class to that type's boxed zero value, for example Integer.class
 * to 0 and Boolean.class to FALSE; any other class gives null.
 */
package app.accessors;

import java.util.Objects;

public class PrimitiveDefaults {

    public static <T> T getDefaultValue(Class<T> type) {
        // A null type throws NullPointerException at once rather than returning null.
        Objects.requireNonNull(type);
        // Classes are compared by identity, so only wrapper classes match; primitive literals such
        // as int.class fall through to null.
        if (type == Boolean.class) {
            return (T) Boolean.FALSE;
        }
        if (type == Character.class) {
            return (T) Character.valueOf('\0');
        }
        if (type == Byte.class) {
            return (T) Byte.valueOf((byte) 0);
        }
        if (type == Short.class) {
            return (T) Short.valueOf((short) 0);
        }
        if (type == Integer.class) {
            return (T) Integer.valueOf(0);
        }
        if (type == Long.class) {
            return (T) Long.valueOf(0L);
        }
        if (type == Float.class) {
            return (T) Float.valueOf(0.0f);
        }
        if (type == Double.class) {
            return (T) Double.valueOf(0.0d);
        }
        return null;
    }

}
