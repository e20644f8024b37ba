// Stands in for LuaScriptCore's LuaValue: a Java value handed to and from the Lua engine.
package cn.vimfung.luascriptcore;

import java.util.List;
import java.util.Map;

public class LuaValue {
    private final Object value;

    public LuaValue(Object value) {
        this.value = value;
    }

    public LuaValueType valueType() {
        if (value == null) {
            return LuaValueType.Nil;
        } else if (value instanceof Boolean) {
            return LuaValueType.Boolean;
        } else if (value instanceof Integer || value instanceof Long) {
            return LuaValueType.Integer;
        } else if (value instanceof Float) {
            return LuaValueType.Float;
        } else if (value instanceof Number) {
            return LuaValueType.Number;
        } else if (value instanceof String) {
            return LuaValueType.String;
        } else if (value instanceof byte[]) {
            return LuaValueType.Data;
        } else if (value instanceof List) {
            return LuaValueType.Array;
        } else if (value instanceof Map) {
            return ((Map<?, ?>) value).containsKey("protoType") ? LuaValueType.Pb : LuaValueType.Map;
        } else if (value instanceof LuaPointer) {
            return LuaValueType.Ptr;
        } else if (value instanceof Throwable) {
            return LuaValueType.Exception;
        }
        return LuaValueType.Object;
    }

    public long toInteger() {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            return Long.parseLong((String) value);
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    public List<Object> toList() {
        return value instanceof List ? (List<Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> toMap() {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    public Object toObject() {
        return value;
    }

    public String asString() {
        return value instanceof String ? (String) value : null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
