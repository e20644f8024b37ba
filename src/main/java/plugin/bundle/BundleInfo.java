/*
 * Describes a bundle by id, version, url and md5, with a local path that stays null until set and
 * a list of sub-bundle sources.
 */
package plugin.bundle;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

public final class BundleInfo {

    @Nullable
    public String localPath;

    @NotNull
    public final String bundleId;

    public final int versionCode;

    @NotNull
    public final String versionName;

    @NotNull
    public final String url;

    @NotNull
    public final String md5;

    @NotNull
    public List<SubBundleSource> subBundles;

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public BundleInfo() {
        // No-argument form: every string is empty and versionCode is 0.
        this("", 0, "", "", "");
    }

    public BundleInfo(@NotNull String bundleId, int versionCode,
                      @NotNull String versionName, @NotNull String url,
                      @NotNull String md5) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.md5 = md5;
        // Starts as Kotlin's shared read-only empty list, so callers assign a new list instead of
        // adding to it.
        this.subBundles = CollectionsKt.emptyList();
    }
}
