package com.tkruntime.v8.utils;

import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stands in for the TK runtime's V8 value helpers (com.tkruntime.v8.utils): turns a script value into its Java form.
public final class V8ObjectUtilsQuick {
    private V8ObjectUtilsQuick() {
    }

    /**
     * A function stays a handle; a script object or array held in Java comes back as a HashMap or
     * ArrayList copy; any other value (string, number, boolean, null) is already Java and comes
     * back as it is.
     */
    public static Object getValue(Object value) {
        if (value instanceof V8Function || !(value instanceof V8Object)) {
            return value;
        }
        Object held = ((V8Object) value).getNativeObject();
        if (held instanceof Map) {
            return new HashMap<>((Map<?, ?>) held);
        }
        if (held instanceof List) {
            return new ArrayList<>((List<?>) held);
        }
        return held != null ? held : value;
    }
}
