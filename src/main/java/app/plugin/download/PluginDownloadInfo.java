/*
 * Mutable record of one plugin download: its id, URL, download type, size, cost time, progress,
 * retry count, and finished and patched flags. The constructor sets the three strings to non-null
 * defaults, but only when PatchProxy does not handle construction.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
    /**
     * Empty companion; its only members are the two constructors.
     */
    @NotNull
    public static final PluginDownloadInfoCompanion Companion = new PluginDownloadInfoCompanion(null);

    public PluginDownloadInfo() {
        if (PatchProxy.applyVoid(this, PluginDownloadInfo.class, "1")) {
            return;
        }
        // Id and URL start empty rather than null, to match their NotNull annotations.
        this.pluginId = "";
        this.url = "";
        // The type is stored as the enum constant's name, not the enum itself.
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

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setUrl(@NotNull String url) {
        if (PatchProxy.applyVoidOneRefs(url, this, PluginDownloadInfo.class, "3")) {
            return;
        }
        // A null URL is rejected by throwing before the field is changed.
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final void setPatched(boolean patched) {
        this.patched = patched;
    }

    public static final class PluginDownloadInfoCompanion {
        public PluginDownloadInfoCompanion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public PluginDownloadInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
