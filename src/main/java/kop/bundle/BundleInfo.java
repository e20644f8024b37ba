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

/**
 * Mutable description of one bundle. The fields are public, so the setters are not the only way to
 * change them.
 */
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

    public BundleInfo() {
        // When PatchProxy handles construction, none of the defaults below are set, and the fields
        // marked non-null stay null.
        if (PatchProxy.applyVoid(this, BundleInfo.class, "7")) {
            return;
        }
        this.bundleId = "";
        this.versionName = "";
        // -1 is the expire time until setExpireTime is called.
        this.expireTime = -1L;
        this.md5 = "";
        // A new instance counts as remote, with an unknown cache type, until told otherwise.
        this.source = KopBundleSource.REMOTE;
        this.cacheType = KopBundleCacheType.UNKNOWN;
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

    public final void setBundleId(@NotNull String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, BundleInfo.class, "1")) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.bundleId = str;
        }
    }

    public final void setMd5(@NotNull String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, BundleInfo.class, "3")) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.md5 = str;
        }
    }

    public final void setSource(@NotNull KopBundleSource kopBundleSource) {
        if (!PatchProxy.applyVoidOneRefs(kopBundleSource, this, BundleInfo.class, "4")) {
            Intrinsics.checkNotNullParameter(kopBundleSource, "<set-?>");
            this.source = kopBundleSource;
        }
    }

    /**
     * Unlike the reference setters, this one and setVersionCode accept any value, negatives
     * included, and have no PatchProxy hook.
     */
    public final void setExpireTime(long j) {
        this.expireTime = j;
    }

    public final void setVersionCode(int i) {
        this.versionCode = i;
    }

    public final void setVersionName(@NotNull String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, BundleInfo.class, "2")) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.versionName = str;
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
