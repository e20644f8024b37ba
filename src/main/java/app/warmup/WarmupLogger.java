package app.warmup;

import com.google.gson.JsonObject;

import app.log.EventLogger;

public final class WarmupLogger {
    private WarmupLogger() {
    }

    public static void logSuccess(String fileId, String url, String reason, boolean lastUrl) {
        JsonObject content = build(fileId, url, lastUrl);
        content.addProperty("reason", reason);
        EventLogger.log("WARMUP_RESOURCE_SUCCESS", content.toString());
    }

    public static void logFail(String fileId, String url, boolean lastUrl, String stackTrace) {
        JsonObject content = build(fileId, url, lastUrl);
        content.addProperty("error", stackTrace);
        EventLogger.log("WARMUP_RESOURCE_FAIL", content.toString());
    }

    private static JsonObject build(String fileId, String url, boolean lastUrl) {
        JsonObject content = new JsonObject();
        content.addProperty("file_id", fileId);
        content.addProperty("url", url);
        content.addProperty("last_url", lastUrl);
        return content;
    }
}
