package logformat;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Formats key-value pairs into one shared buffer: ", key = value" per pair, until a pair without
 * a key ends the chain.
 */
public final class LogFormatter {
    public static final Lazy<StringBuffer> lazy = LazyKt.lazy(StringBuffer::new);

    private LogFormatter() {
    }

    public static StringBuffer getBuffer() {
        return lazy.getValue();
    }

    public static String formatValue(Object value) {
        return String.valueOf(value);
    }

    public static StringBuffer appendPair(String key, Object value, StringBuffer buffer) {
        if (key == null) {
            return null;
        }
        return buffer.append(", ").append(key).append(" = ").append(formatValue(value));
    }
}
