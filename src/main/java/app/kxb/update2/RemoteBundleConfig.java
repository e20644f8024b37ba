/*
 * Describes how to download and install one remote bundle. It extends BundleConfig with sources
 * (url, urlList, backupUrls, md5), patch data, retry and error state, and the bundle's sub-bundle
 * files and dependencies. When Gson handles this class, @SerializedName fixes the JSON keys, and
 * the transient downloadPriority field is left out. The full constructor sets defaults that the
 * rest of the flow relies on. The masked constructor lets callers leave out trailing arguments, as
 * BundleConfigFactory does.
 */
package app.kxb.update2;

import com.google.gson.annotations.SerializedName;
import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bundle2.BundleEntity;
import plugin.bundle.BundleConfig;
import plugin.bundle.SubBundleConfig;

public final class RemoteBundleConfig extends BundleConfig {
    
    @Nullable
    public String errorMessage;
    public boolean needsUpdate;
    
    @Nullable
    public Integer buildCode;
    /**
     * Starts at -1 in the constructor; BundleConfigFactory overwrites it with the main bundle's
     * stored count.
     */
    public int retryCount;
    /**
     * This int is read from the JSON key downloadPriority. The transient DownloadPriority field of
     * the same name is separate and defaults to Middle.
     */
    @SerializedName("downloadPriority")
    
    public int priority;
    
    @Nullable
    public final List<String> urlList;
    @NotNull
    
    public final String md5;
    
    @Nullable
    public final String channel;
    
    @Nullable
    public final List<String> backupUrls;
    
    @Nullable
    public final String tag;
    
    @Nullable
    public final String extra;
    
    @SerializedName("rollback")
    @Nullable
    public Boolean rollback;
    
    /**
     * The entity this config was built from; getBundleInfo returns this field, not bundleInfo.
     */
    @Nullable
    public BundleEntity sourceBundle;
    
    @Nullable
    public String patchVersion;
    /**
     * Separate from sourceBundle and exposed only through getBundleInfo2.
     */
    @Nullable
    public BundleEntity bundleInfo;
    
    @Nullable
    public String patchPath;

    /** The diff algorithm of the patch; null means kdsdiff. */
    @Nullable
    public String patchAlgorithm;

    /** The folder of the installed bundle that a patch applies to. */
    @Nullable
    public String localPath;
    @SerializedName("offline")
    
    @Nullable
    public Boolean offline;
    
    /**
     * Defaults to an immutable empty list, so replace it through setFiles rather than adding to
     * it.
     */
    @NotNull
    public List<SubBundleConfig> files;
    /**
     * Starts as a mutable ArrayList; PrepareBundleConfigCallable skips registration while it is
     * empty.
     */
    @NotNull
    public List<SubBundleConfig> dependencies;
    
    @NotNull
    public String taskId;
    
    /**
     * Set to an empty string by the constructor and returned by getTaskId2.
     */
    @NotNull
    public String bundleId;
    
    @NotNull
    public final String url;
    @NotNull
    public transient DownloadPriority downloadPriority;

    @Nullable
    public final BundleEntity getBundleInfo() {
        return this.sourceBundle;
    }

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    @Nullable
    public final String getPatchAlgorithm() {
        return this.patchAlgorithm;
    }

    @Nullable
    public final String getPatchVersion() {
        return this.patchVersion;
    }

    @Nullable
    public final String getChannel() {
        return this.channel;
    }

    @Nullable
    public final BundleEntity getBundleInfo2() {
        return this.bundleInfo;
    }

    @NotNull
    public final String getMd5() {
        return this.md5;
    }

    @Nullable
    public final Integer getBuildCode() {
        return this.buildCode;
    }

    /**
     * Returns the bundleId field of this class, not the task id passed to BundleConfig.
     */
    @NotNull
    public final String getTaskId2() {
        return this.bundleId;
    }

    @NotNull
    public final List<SubBundleConfig> getFiles() {
        return this.files;
    }

    @NotNull
    public final List<SubBundleConfig> getDependencies() {
        return this.dependencies;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    @NotNull
    public String toString() {
        Object proxyResult = PatchProxy.apply(this, RemoteBundleConfig.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Uses getBundleId, getVersionCode and getTaskId inherited from BundleConfig; the install
        // consumers log this text.
        return "RemoteBundleConfig(bundleId=" + getBundleId() + ", versionCode=" + getVersionCode() + ", taskId=" + getTaskId() + ")";
    }

    public final void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setFiles(@NotNull List<SubBundleConfig> list) {
        // When PatchProxy handles the call, files is left unchanged.
        if (!PatchProxy.applyVoidOneRefs(list, this, RemoteBundleConfig.class, "2")) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.files = list;
        }
    }

    /**
     * Mask bit 16 turns url into "", bit 64 turns md5 into "", and bit 1024 turns extra into null.
     * Bits 32, 128, 256 and 512 turn urlList, channel, backupUrls and tag into null.
     */
    public RemoteBundleConfig(String bundleId, int versionCode, String versionName, long taskId, String url, List urlList, String md5, String channel, List backupUrls, String tag, String extra, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2, 4 and 8 have no effect here; bundleId, versionCode, versionName and
        // taskId are always passed through as given.
        this(bundleId, versionCode, versionName, taskId, (mask & 16) != 0 ? "" : url, (mask & 32) != 0 ? null : urlList, (mask & 64) != 0 ? "" : md5, (mask & 128) != 0 ? null : channel, (mask & 256) != 0 ? null : backupUrls, (mask & 512) != 0 ? null : tag, (mask & 1024) != 0 ? null : extra);
    }

    public RemoteBundleConfig(@NotNull String bundleId, int versionCode, @NotNull String versionName, long taskId, @NotNull String url, @Nullable List<String> urlList, @NotNull String md5, @Nullable String channel, @Nullable List<String> backupUrls, @Nullable String tag, @Nullable String extra) {
        // bundleId and the long taskId go to BundleConfig; the String fields bundleId and taskId
        // of this class are set to "" below.
        super(bundleId, versionCode, versionName, taskId);
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(md5, "md5");
        this.url = url;
        this.urlList = urlList;
        this.md5 = md5;
        this.channel = channel;
        this.backupUrls = backupUrls;
        this.tag = tag;
        this.extra = extra;
        // Defaults: offline and rollback are false, priority is Middle, and retryCount is -1 until
        // a stored count is copied in.
        Boolean bool = Boolean.FALSE;
        this.offline = bool;
        this.downloadPriority = DownloadPriority.Middle;
        this.rollback = bool;
        this.retryCount = -1;
        this.files = CollectionsKt.emptyList();
        this.bundleId = "";
        this.taskId = "";
        this.dependencies = new ArrayList();
    }
}
