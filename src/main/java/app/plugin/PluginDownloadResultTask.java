/*
 * Holds the outcome of one plugin download and, when run, reports it as the
 * "plugin_download_result" event. The fields are copied into a PluginLogger.DownloadResultBean,
 * serialized with the Gson instance that the given PluginLogger provides, and handed to
 * EventLogger. Errors in serialization or logging are discarded.
 */
package app.plugin;

import kotlin.jvm.internal.Intrinsics;
import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

public final class PluginDownloadResultTask implements Runnable {

    public final String name;

    public final boolean success;

    public final float speed;

    public final boolean fromCache;

    public final long costTime;

    public final String url;

    public final String errorMsg;

    public final boolean foreground;

    public final String downloadPriority;

    /**
     * Supplies the Gson used for the bean; it must be non-null by the time the task runs.
     */
    public final PluginLogger logger;

    public PluginDownloadResultTask(String name, boolean success, float speed, boolean fromCache, long costTime, String url, String errorMsg, boolean foreground, String downloadPriority, PluginLogger logger) {
        this.name = name;
        this.success = success;
        this.speed = speed;
        this.fromCache = fromCache;
        this.costTime = costTime;
        this.url = url;
        this.errorMsg = errorMsg;
        this.foreground = foreground;
        this.downloadPriority = downloadPriority;
        this.logger = logger;
    }

    @Override
    public final void run() {
        // The body runs when no patch is registered for hook "22", or when one is registered but
        // does not handle the call.
        if (!PatchProxy.isSupport2(PluginLogger.class, "22") || !PatchProxy.applyVoid(new Object[]{this.name,
                Boolean.valueOf(this.success), Float.valueOf(this.speed), Boolean.valueOf(this.fromCache),
                Long.valueOf(this.costTime), this.url, this.errorMsg, Boolean.valueOf(this.foreground),
                this.downloadPriority, this.logger}, null, PluginLogger.class, "22")) {
            // These null checks sit outside the try, so a null name, url, priority or logger
            // throws from run and skips the exit hook. errorMsg is not checked and may be null.
            Intrinsics.checkNotNullParameter(this.name, "$name");
            Intrinsics.checkNotNullParameter(this.url, "$url");
            Intrinsics.checkNotNullParameter(this.downloadPriority, "$downloadPriority");
            Intrinsics.checkNotNullParameter(this.logger, "this$0");
            try {
                PluginLogger.DownloadResultBean bean = new PluginLogger.DownloadResultBean(this.name, this.success,
                        this.speed, this.fromCache, this.costTime, this.url, this.errorMsg, this.foreground,
                        this.downloadPriority);
                EventLogger.log("plugin_download_result", this.logger.getGson().toJson(bean));
            } catch (Throwable unused) {
            }
            // Reached after the report whether it succeeded or was discarded, because the try
            // catches every Throwable.
            PatchProxy.onMethodExit(PluginLogger.class, "22");
        }
    }
}
