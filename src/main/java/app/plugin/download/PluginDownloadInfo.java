package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable per-plugin download record. It starts with empty pluginId and url, type PRE_DOWNLOAD,
 * and zero or false for every other field.
 */
public final class PluginDownloadInfo {
    public boolean finished;
    public boolean patched;
    public long size;
    public long costTime;
    public float progress;
    public int retryCount;
    @NotNull
    public String pluginId;
    @NotNull
    public String url;
    @NotNull
    public String downloadType;
    @NotNull
    public static final PluginDownloadInfoCompanion Companion = new PluginDownloadInfoCompanion(null);

    public PluginDownloadInfo() {
        if (PatchProxy.applyVoid(this, PluginDownloadInfo.class, "1")) {
            return;
        }
        // These @NotNull fields have no initializers, so they must be set here.
        this.pluginId = "";
        this.url = "";
        this.downloadType = DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name();
    }

    public final long getSize() {
        return this.size;
    }

    @NotNull
    public final String getDownloadType() {
        return this.downloadType;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final long getCostTime() {
        return this.costTime;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean isPatched() {
        return this.patched;
    }

    public final void setSize(long j5) {
        this.size = j5;
    }

    public final void setFinished(boolean z) {
        this.finished = z;
    }

    public final void setRetryCount(int i5) {
        this.retryCount = i5;
    }

    /**
     * The only setter with a null check and a hook. pluginId, downloadType, costTime and progress
     * have no setters in this class.
     */
    public final void setUrl(@NotNull String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, PluginDownloadInfo.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }

    public final void setPatched(boolean z) {
        this.patched = z;
    }

    public static final class PluginDownloadInfoCompanion {
        public PluginDownloadInfoCompanion() {
        }

        /**
         * The marker argument is ignored and this only forwards to the no-argument constructor.
         */
        public PluginDownloadInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
