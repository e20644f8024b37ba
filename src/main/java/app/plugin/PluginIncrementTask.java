/*
 * Holds the result of one incremental plugin update, such as the old and new MD5, patch size,
 * ratio and condition, and when run reports it as the "plugin_increment_download" event. All
 * sixteen values are copied into a PluginLogger.IncrementDownloadBean, serialized with the Gson
 * instance from the given PluginLogger, and passed to EventLogger. Any failure in that step is
 * discarded.
 */
package app.plugin;

import kotlin.jvm.internal.Intrinsics;
import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

public final class PluginIncrementTask implements Runnable {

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

    /**
     * The PluginLogger whose Gson serializes the bean; it must be non-null when the task runs.
     */
    public final PluginLogger logger;

    public PluginIncrementTask(String pluginName, String oldMd5, String newMd5, boolean success, int errorCode, String errorMsg, long costTime, long patchSize, boolean patchApplied, float patchRatio, boolean foreground, float speed, String downloadPriority, String appVersion, String patchCondition, boolean conditionMatched, PluginLogger logger) {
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
        this.logger = logger;
    }

    @Override
    public final void run() {
        // A registered patch that handles the call ends run here, before the null checks. The exit
        // hook at the end is called only on the normal path.
        if (PatchProxy.isSupport2(PluginLogger.class, "23") && PatchProxy.applyVoid(new Object[]{this.pluginName, this.oldMd5,
                this.newMd5, Boolean.valueOf(this.success), Integer.valueOf(this.errorCode), this.errorMsg,
                Long.valueOf(this.costTime), Long.valueOf(this.patchSize), Boolean.valueOf(this.patchApplied),
                Float.valueOf(this.patchRatio), Boolean.valueOf(this.foreground), Float.valueOf(this.speed),
                this.downloadPriority, this.appVersion, this.patchCondition, Boolean.valueOf(this.conditionMatched),
                this.logger}, null, PluginLogger.class, "23")) {
            return;
        }
        // Every string field and the logger must be non-null. These checks are outside the try, so
        // a null here throws from run instead of being discarded, and neither the event nor the
        // exit hook follows.
        Intrinsics.checkNotNullParameter(this.pluginName, "$pluginName");
        Intrinsics.checkNotNullParameter(this.oldMd5, "$oldMd5");
        Intrinsics.checkNotNullParameter(this.newMd5, "$newMd5");
        Intrinsics.checkNotNullParameter(this.errorMsg, "$errorMsg");
        Intrinsics.checkNotNullParameter(this.downloadPriority, "$downloadPriority");
        Intrinsics.checkNotNullParameter(this.appVersion, "$appVersion");
        Intrinsics.checkNotNullParameter(this.patchCondition, "$patchCondition");
        Intrinsics.checkNotNullParameter(this.logger, "this$0");
        try {
            // Values are passed by position. Swapping two of the same type, such as oldMd5 and
            // newMd5 or patchRatio and speed, would still compile but report the wrong data.
            PluginLogger.IncrementDownloadBean bean = new PluginLogger.IncrementDownloadBean(this.pluginName,
                    this.oldMd5, this.newMd5, this.success, this.errorCode, this.errorMsg, this.costTime,
                    this.patchSize, this.patchApplied, this.patchRatio, this.foreground, this.speed,
                    this.downloadPriority, this.appVersion, this.patchCondition, this.conditionMatched);
            EventLogger.log("plugin_increment_download", this.logger.getGson().toJson(bean));
            bean.toString();
        } catch (Throwable unused) {
        }
        PatchProxy.onMethodExit(PluginLogger.class, "23");
    }
}
