package logging;

import com.google.gson.Gson;

/**
 * Turns a performance record into the json line that is logged and reported.
 */
public final class LogFormatter {
    private static final Gson GSON = new Gson();

    private LogFormatter() {
    }

    public static String format(Object record) {
        return GSON.toJson(record);
    }
}
