package app.warmup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;

import app.warmup2.WarmupResourceInfo;

import app.log.EventLogger;

public final class WarmupLogger {
    private WarmupLogger() {
    }

    // A warmup request at start, logged before the degrade check decides whether it runs.
    public static void onWarmupRequest() {
        EventLogger.log("WARMUP_REQUEST", "startup");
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

    public static JsonObject buildResourceLog(String resourceKey, String fileId, String checksum, boolean isZip, String localMd5, String result, boolean isDir) {
        JsonObject content = new JsonObject();
        content.addProperty("resource_key", resourceKey);
        content.addProperty("file_id", fileId);
        content.addProperty("checksum", checksum);
        content.addProperty("is_zip", isZip);
        content.addProperty("local_md5", localMd5);
        content.addProperty("result", result);
        content.addProperty("is_dir", isDir);
        return content;
    }

    public static void results(JsonArray resourceLogs) {
        EventLogger.log("WARMUP_RESOURCE_CHECK", resourceLogs.toString());
    }

    public static void logResult(JsonElement resourceLog) {
        EventLogger.log("WARMUP_RESOURCE_CHECK", resourceLog.toString());
    }

    public static void logStart(String fileId, String url) {
        EventLogger.log("WARMUP_RESOURCE_START", build(fileId, url, false).toString());
    }

    public static void logCancel(String fileId, String url) {
        EventLogger.log("WARMUP_RESOURCE_CANCEL", build(fileId, url, false).toString());
    }

    public static void reportDownload(WarmupResourceInfo info, CDNUrl url, int stopReason, boolean fromCache, long loadCost, long downloadedBytes, long expectBytes, boolean lastUrl, String cdnStatJson) {
        JsonObject content = build(info.mFileId, url.getUrl(), lastUrl);
        content.addProperty("resource_key", info.mResourceKey);
        content.addProperty("stop_reason", stopReason);
        content.addProperty("from_cache", fromCache);
        content.addProperty("load_cost", loadCost);
        content.addProperty("downloaded_bytes", downloadedBytes);
        content.addProperty("expect_bytes", expectBytes);
        content.addProperty("cdn_stat", cdnStatJson);
        EventLogger.log("WARMUP_RESOURCE_DOWNLOAD", content.toString());
    }

    public static void logResult(WarmupResourceInfo info, CDNUrl url, int stopReason, boolean fromCache, long loadCost, long downloadedBytes, long expectBytes, boolean lastUrl, String cdnStatJson) {
        reportDownload(info, url, stopReason, fromCache, loadCost, downloadedBytes, expectBytes, lastUrl, cdnStatJson);
    }

    public static void logFindFailure(String url, String subFileName, boolean warmup, File file, String reason) {
        EventLogger.log("WARMUP_FIND_RESOURCE_FAIL", buildFind(url, subFileName, warmup, file, reason).toString());
    }

    public static JsonObject buildFind(String url, String subFileName, boolean warmup, File file, String reason) {
        JsonObject content = new JsonObject();
        content.addProperty("url", url);
        content.addProperty("sub_file", subFileName);
        content.addProperty("warmup", warmup);
        content.addProperty("path", file.getPath());
        content.addProperty("reason", reason);
        return content;
    }

    private static JsonObject build(String fileId, String url, boolean lastUrl) {
        JsonObject content = new JsonObject();
        content.addProperty("file_id", fileId);
        content.addProperty("url", url);
        content.addProperty("last_url", lastUrl);
        return content;
    }
}
