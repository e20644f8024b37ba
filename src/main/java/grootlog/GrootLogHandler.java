package grootlog;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Where the slide pager sends its log events and debug and error lines.
 */
public interface GrootLogHandler {

    void logEvent(String key, String value, @NonNull String params);

    void logMapEvent(String key, String value, @NonNull String params, Map<String, String> extra);

    void logJsonEvent(String key, String value, @NonNull String params, JsonObject extra);

    void logStringEvent(String key, String value, @NonNull String params, String content);

    void debug(@NonNull String params, @NonNull String classificationId);

    void error(@NonNull String targetUrl, @NonNull String classificationId);
}
