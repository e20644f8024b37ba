/*
 * Describes a sub-bundle read through the JSON keys name, icons, checksum and dMode, plus an
 * installed flag kept only in memory. isInstalled treats download mode 2 as installed whatever the
 * flag says, and toString reports that derived value. The mask constructor supplies a default for
 * each argument whose bit is set.
 */
package plugin.bundle;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

public final class SubBundleConfig {

    @SerializedName("name")
    @NotNull
    public final String name;

    @SerializedName("icons")
    @NotNull
    public final List<String> urls;

    @SerializedName("checksum")
    @NotNull
    public final String md5;

    @SerializedName("dMode")
    public final int downloadMode;

    /**
     * Transient, so Gson skips it and a parsed instance starts false.
     */
    public transient boolean installed;

    public SubBundleConfig(@NotNull String name, @NotNull List<String> urls,
                           @NotNull String md5, int downloadMode, boolean installed) {
        this.name = name;
        this.urls = urls;
        this.md5 = md5;
        this.downloadMode = downloadMode;
        this.installed = installed;
    }

    public final int getDownloadMode() {
        return this.downloadMode;
    }

    @NotNull
    public final String getMd5() {
        return this.md5;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List<String> getUrls() {
        return this.urls;
    }

    public final boolean isInstalled() {
        // Example: downloadMode 2 with installed false gives true; mode 1 gives true only once
        // installed is set.
        return (this.downloadMode == 2 || this.installed);
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, SubBundleConfig.class, "1");
        if (result != PatchProxyResult.class)
            return (String)result;
        return "SubBundleConfig(name=" + this.name + ", downloadMode=" + this.downloadMode + ", isInstalled=" + isInstalled() + ")";
    }

    public SubBundleConfig(String name, List urls, String md5, int downloadMode, boolean installed, int mask, DefaultConstructorMarker marker) {
        // Bits 0x1, 0x2, 0x4, 0x8 and 0x10 default name, urls, md5, downloadMode and installed to
        // "", an empty list, "", 1 and false; the no-argument constructor passes 31, setting all
        // five.
        this(((mask & 0x1) != 0) ? "" : name, ((mask & 0x2) != 0) ? CollectionsKt.emptyList() : urls, ((mask & 0x4) != 0) ? "" : md5, ((mask & 0x8) != 0) ? 1 : downloadMode, ((mask & 0x10) != 0) ? false : installed);
    }

    public SubBundleConfig() {
        this(null, null, null, 0, false, 31, null);
    }
}
