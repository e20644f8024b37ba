/*
 * Holds mutable metadata for one bundle: its id, version name and code, md5, download url, expiry,
 * source, cache type and sub-bundle caches. The constructor fills non-null defaults, and the
 * setters for the non-null strings and the source reject null before storing. The constructor and
 * those reference setters first let PatchProxy take the call; when it reports the call handled,
 * the normal body is skipped.
 */
package kop.bundle;

import com.kwai.kop.model.KopBundleCacheType;
import com.kwai.kop.model.KopBundleSource;
import com.kwai.robust.PatchProxy;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class BundleInfo {
    @NotNull
    public KopBundleCacheType cacheType;
    @Nullable
    public String description;
    @Nullable
    public String downloadUrl;
    @Nullable
    public JSONObject extra;
    public int flags;
    public int retryCount;
    public int versionCode;
    @NotNull
    public String bundleId;
    @NotNull
    public String versionName;
    public long expireTime;
    @NotNull
    public String md5;
    @NotNull
    public KopBundleSource source;
    @NotNull
    public List<SubBundleCache> subBundles;

    /**
     * Defaults are assigned only when PatchProxy does not handle construction. Fields not set
     * here, such as flags, versionCode and downloadUrl, keep Java's zero or null.
     */
    public BundleInfo() {
        if (PatchProxy.applyVoid(this, BundleInfo.class, "7")) {
            return;
        }
        this.bundleId = "";
        this.versionName = "";
        this.expireTime = -1L;
        this.md5 = "";
        this.source = KopBundleSource.REMOTE;
        this.cacheType = KopBundleCacheType.UNKNOWN;
        // Kotlin's emptyList is read-only, so adding sub-bundles means assigning a new list to the
        // field rather than adding to this one.
        this.subBundles = CollectionsKt.emptyList();
    }

    @NotNull
    public final String getBundleId() {
        return this.bundleId;
    }

    @Nullable
    public final JSONObject getExtra() {
        return this.extra;
    }

    @NotNull
    public final String getMd5() {
        return this.md5;
    }

    @NotNull
    public final KopBundleSource getSource() {
        return this.source;
    }

    @NotNull
    public final List<SubBundleCache> getSubBundles() {
        return this.subBundles;
    }

    public final void setBundleId(@NotNull String bundleId) {
        if (!PatchProxy.applyVoidOneRefs(bundleId, this, BundleInfo.class, "1")) {
            // The check throws on null, so bundleId stays non-null. It runs after the PatchProxy
            // test, so a handled call stores nothing.
            Intrinsics.checkNotNullParameter(bundleId, "<set-?>");
            this.bundleId = bundleId;
        }
    }

    public final void setMd5(@NotNull String md5) {
        if (!PatchProxy.applyVoidOneRefs(md5, this, BundleInfo.class, "3")) {
            Intrinsics.checkNotNullParameter(md5, "<set-?>");
            this.md5 = md5;
        }
    }

    public final void setSource(@NotNull KopBundleSource kopBundleSource) {
        if (!PatchProxy.applyVoidOneRefs(kopBundleSource, this, BundleInfo.class, "4")) {
            Intrinsics.checkNotNullParameter(kopBundleSource, "<set-?>");
            this.source = kopBundleSource;
        }
    }

    /**
     * Unlike the reference setters, this and setVersionCode have no PatchProxy hook or check, and
     * they always store the value.
     */
    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public final void setVersionName(@NotNull String versionName) {
        if (!PatchProxy.applyVoidOneRefs(versionName, this, BundleInfo.class, "2")) {
            Intrinsics.checkNotNullParameter(versionName, "<set-?>");
            this.versionName = versionName;
        }
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    @NotNull
    public final String getVersionName() {
        return this.versionName;
    }
}
