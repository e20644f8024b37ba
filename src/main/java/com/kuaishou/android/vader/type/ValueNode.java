package com.kuaishou.android.vader.type;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * A value inside a log message (a nano proto's public fields), reached by field name from the message root.
 */
public class ValueNode {
    public final Object value;

    public ValueNode(Object value) {
        this.value = value;
    }

    /** The value of the named field (or map key); a missing one is a null value. */
    public ValueNode child(String name) throws Exception {
        if (value == null) {
            return new ValueNode(null);
        }
        if (value instanceof Map) {
            return new ValueNode(((Map<?, ?>) value).get(name));
        }
        for (Class<?> c = value.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return new ValueNode(field.get(value));
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        return new ValueNode(null);
    }

    /** "==" and "!=" compare the value's text with expected; any other operator is an error. */
    public boolean matches(String operator, String expected) {
        String text = value == null ? null : String.valueOf(value);
        boolean equal = text == null ? expected == null : text.equals(expected);
        if ("==".equals(operator)) {
            return equal;
        }
        if ("!=".equals(operator)) {
            return !equal;
        }
        throw new IllegalArgumentException("unknown operator: " + operator);
    }
}
