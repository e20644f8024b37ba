/*
 * Collects key–value pairs in a HashMap through chained put and add calls, then serializes them by
 * hand into a flat JSON object string. The add, put and addX variants are aliases for putString,
 * putNumber and putBoolean. build and toString both produce the same output as toJsonString. Key
 * order follows HashMap iteration and is not the insertion order.
 */
package app.base2;

import androidx.annotation.NonNull;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    public Map<String, Object> params = Maps.newHashMap();

    public static JsonBuilder create() {
        return new JsonBuilder();
    }

    @NonNull
    @Override
    public String toString() {
        return toJsonString();
    }

    public String toJsonString() {
        // An empty builder yields "" rather than "{}".
        if (params.size() == 0) {
            return "";
        }
        StringBuilder json = new StringBuilder();
        json.append("{");
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Object value = entry.getValue();
            // Keys are written as given, without escaping.
            json.append("\"").append(entry.getKey()).append("\"").append(':');
            // null and Booleans are written unquoted, as null, true or false.
            if (value == null || value instanceof Boolean) {
                json.append(value);
                json.append(',');
            } else if (value instanceof Number) {
                String numString = null;
                try {
                    // If JSONObject.numberToString rejects a value, such as a NaN or an infinite
                    // double, the value's own toString is written instead.
                    numString = JSONObject.numberToString((Number) value);
                } catch (JSONException e) {
                    e.printStackTrace();
                    numString = value.toString();
                }
                json.append(numString);
                json.append(',');
            } else {//others，直接转化为string
                String text = value.toString();
                json.append("\"");
                int len = text.length();
                char c;
                for (int i = 0; i < len; i += 1) {
                    c = text.charAt(i);
                    switch (c) {
                        case '\\':
                        case '"':
                        case '/':
                            json.append('\\');
                            json.append(c);
                            break;
                        case '\b':
                            json.append("\\b");
                            break;
                        case '\t':
                            json.append("\\t");
                            break;
                        case '\n':
                            json.append("\\n");
                            break;
                        case '\f':
                            json.append("\\f");
                            break;
                        case '\r':
                            json.append("\\r");
                            break;
                        default:
                            if (c <= 0x1F) {
                                json.append(String.format("\\u%04x", (int) c));
                            } else {
                                json.append(c);
                            }
                    }
                }
                json.append("\"");
                json.append(',');
            }

        }
        // Every entry ends with a comma, and this removes the last one; the empty check above
        // keeps it from removing the "{".
        json.deleteCharAt(json.length() - 1);
        json.append("}");
        return json.toString();
    }

    public JsonBuilder putString(@NonNull String key, String value) {
        // The value is passed through StringUtils.sanitize before it is stored; the number and
        // boolean puts store their values unchanged.
        params.put(key, util.text2.StringUtils.sanitize(value));
        return this;
    }

    public JsonBuilder putNumber(@NonNull String key, Number value) {
        params.put(key, value);
        return this;
    }

    public JsonBuilder putBoolean(@NonNull String key, Boolean value) {
        params.put(key, value);
        return this;
    }

    public JsonBuilder put(@NonNull String key, String value) {
        return putString(key, value);
    }

    public JsonBuilder addString(@NonNull String key, String value) {
        return putString(key, value);
    }

    public JsonBuilder add(@NonNull String key, String value) {
        return putString(key, value);
    }

    public JsonBuilder add(@NonNull String key, Number value) {
        return putNumber(key, value);
    }

    public JsonBuilder add(@NonNull String key, Boolean value) {
        return putBoolean(key, value);
    }

    public JsonBuilder addNumber(@NonNull String key, Number value) {
        return putNumber(key, value);
    }

    public JsonBuilder addBoolean(@NonNull String key, Boolean value) {
        return putBoolean(key, value);
    }

    public String build() {
        return toJsonString();
    }
}
