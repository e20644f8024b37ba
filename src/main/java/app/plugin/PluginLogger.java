package app.plugin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.log.EventLogger;
import app.net.sign.RetrofitManager;

import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.RetrofitConfig;
import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import kotlin.Pair;

import scheduler.AppSchedulers;

/**
 * Plugin download, install and clean events; the tasks that log them turn these beans into JSON
 * with this logger's Gson.
 */
public final class PluginLogger {
    private final Gson gson = new Gson();

    public final ReportService api = new ReportService();

    /**
     * Name and version of a known plugin; two empty strings for an unknown one.
     */
    public final Pair<String, String> getReportParams(String name) {
        PluginConfig config = PluginConfigManager.INSTANCE.getConfig(name);
        return config != null ? new Pair<>(config.name, String.valueOf(config.version)) : new Pair<>("", "");
    }

    public final Gson getGson() {
        return gson;
    }

    public final void logPluginInstallResult(String pluginName, boolean isDownloaded, int errorCode, String source, long timestamp) {
        JsonObject data = base(pluginName, isDownloaded, errorCode, source, timestamp);
        EventLogger.logCustomEvent("plugin_install_status", data.toString());
    }

    public final void logFeatureInstallResult(String pluginName, String version, long timestamp, boolean isDownloaded, int errorCode, String source, String featureName) {
        JsonObject data = base(pluginName, isDownloaded, errorCode, source, timestamp);
        data.addProperty("version", version);
        data.addProperty("featureName", featureName);
        EventLogger.logCustomEvent("feature_install_status", data.toString());
    }

    public final void logPluginStateChange(String pluginName, boolean isDownloaded, int errorCode, String source, long timestamp, boolean isFeature) {
        JsonObject data = base(pluginName, isDownloaded, errorCode, source, timestamp);
        data.addProperty("isFeature", isFeature);
        EventLogger.logCustomEvent("plugin_state_change", data.toString());
    }

    public final void logFeatureStateChange(String pluginName, String version, long timestamp, boolean isDownloaded, int errorCode, String source, boolean isFeature) {
        JsonObject data = base(pluginName, isDownloaded, errorCode, source, timestamp);
        data.addProperty("version", version);
        data.addProperty("isFeature", isFeature);
        EventLogger.logCustomEvent("feature_state_change", data.toString());
    }

    public final void logFeatureEvent(String pluginName, String featureName, String event) {
        JsonObject data = new JsonObject();
        data.addProperty("pluginName", pluginName);
        data.addProperty("featureName", featureName);
        data.addProperty("event", event);
        EventLogger.logCustomEvent("feature_event", data.toString());
    }

    private static JsonObject base(String pluginName, boolean isDownloaded, int errorCode, String source, long timestamp) {
        JsonObject data = new JsonObject();
        data.addProperty("pluginName", pluginName);
        data.addProperty("isDownloaded", isDownloaded);
        data.addProperty("errorCode", errorCode);
        data.addProperty("source", source);
        data.addProperty("timestamp", timestamp);
        return data;
    }

    public static final class DownloadResultBean {
        public final String name;
        public final boolean success;
        public final float speed;
        public final boolean fromCache;
        public final long costTime;
        public final String url;
        public final String errorMsg;
        public final boolean foreground;
        public final String downloadPriority;

        public DownloadResultBean(String name, boolean success, float speed, boolean fromCache, long costTime, String url, String errorMsg, boolean foreground, String downloadPriority) {
            this.name = name;
            this.success = success;
            this.speed = speed;
            this.fromCache = fromCache;
            this.costTime = costTime;
            this.url = url;
            this.errorMsg = errorMsg;
            this.foreground = foreground;
            this.downloadPriority = downloadPriority;
        }
    }

    public static final class IncrementDownloadBean {
        public final String pluginName;
        public final String oldMd5;
        public final String newMd5;
        public final boolean success;
        public final int errorCode;
        public final String errorMsg;
        public final long costTime;
        public final long patchSize;
        public final boolean patchApplied;
        public final float patchRatio;
        public final boolean foreground;
        public final float speed;
        public final String downloadPriority;
        public final String appVersion;
        public final String patchCondition;
        public final boolean conditionMatched;

        public IncrementDownloadBean(String pluginName, String oldMd5, String newMd5, boolean success, int errorCode, String errorMsg, long costTime, long patchSize, boolean patchApplied, float patchRatio, boolean foreground, float speed, String downloadPriority, String appVersion, String patchCondition, boolean conditionMatched) {
            this.pluginName = pluginName;
            this.oldMd5 = oldMd5;
            this.newMd5 = newMd5;
            this.success = success;
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
            this.costTime = costTime;
            this.patchSize = patchSize;
            this.patchApplied = patchApplied;
            this.patchRatio = patchRatio;
            this.foreground = foreground;
            this.speed = speed;
            this.downloadPriority = downloadPriority;
            this.appVersion = appVersion;
            this.patchCondition = patchCondition;
            this.conditionMatched = conditionMatched;
        }
    }

    public static final class PluginInstallEvent {
        public final long timestamp;
        public final String pluginName;
        public final int resultCode;
        public final int subCode;
        public final String errorMessage;

        public PluginInstallEvent(long timestamp, String pluginName, int resultCode, int subCode, String errorMessage) {
            this.timestamp = timestamp;
            this.pluginName = pluginName;
            this.resultCode = resultCode;
            this.subCode = subCode;
            this.errorMessage = errorMessage;
        }
    }

    public static final class PluginCleanEvent {
        public final String pluginName;
        public final int cleanType;
        public final boolean isForced;
        public final String cleanReason;

        public PluginCleanEvent(String pluginName, int cleanType, boolean isForced, String cleanReason) {
            this.pluginName = pluginName;
            this.cleanType = cleanType;
            this.isForced = isForced;
            this.cleanReason = cleanReason;
        }
    }

    public static final class ReportService {
        private PluginReportApi service;

        public synchronized PluginReportApi getService() {
            if (service == null) {
                service = RetrofitManager.createService(new RetrofitConfig(RouteType.ZT, AppSchedulers.scheduler), PluginReportApi.class);
            }
            return service;
        }
    }
}
