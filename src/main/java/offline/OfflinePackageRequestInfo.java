/*
 * Holds one offline package request, identified by hyId, together with its download state and the
 * logic that decides whether to fetch it. Objects are filled from JSON through the Gson names, and
 * OfflinePackageRequestDaoImpl stores and reloads a subset of the fields. status moves among the
 * strings NONE, PENDING, DOWNLOADING and DOWNLOADED through resetStatus, markDownloading and
 * direct assignment. shouldDownload combines status, loadType, throttling and a global download
 * limit, and its refusals for throttling, a waiting type-two package and the limit record a code
 * through setErrorCode, which writes only when a switch allows it. Most methods first let the
 * PatchProxy hook supply the result.
 */
package offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.velvara.AppEnvironment2;
import app.webcontainer.YodaSwitchHelper;
import app.fensanor.BizConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfflinePackageRequestInfo {

    public static final Companion Companion = new Companion(null);

    /**
     * Last code passed to setErrorCode while recording is switched on; the DAO does not persist
     * it.
     */
    @Nullable
    @kotlin.jvm.JvmField
    public String errorCode;

    public String bizName;

    @Nullable
    @kotlin.jvm.JvmField
    public Integer appVersion;

    @Nullable
    @kotlin.jvm.JvmField
    public String errorMessage;

    @Nullable
    @kotlin.jvm.JvmField
    public Long startTime;

    @com.google.gson.annotations.SerializedName("downloadCostTime")
    @kotlin.jvm.JvmField
    public long downloadCostTime;

    @Nullable
    @kotlin.jvm.JvmField
    public Long endTime;

    @com.google.gson.annotations.SerializedName("isCommon")
    @kotlin.jvm.JvmField
    public boolean isCommon;

    @com.google.gson.annotations.SerializedName("isImportant")
    @kotlin.jvm.JvmField
    public boolean isImportant;

    @com.google.gson.annotations.SerializedName("throttled")
    @kotlin.jvm.JvmField
    public boolean isThrottled;

    @com.google.gson.annotations.SerializedName("loadType")
    @kotlin.jvm.JvmField
    public int loadType;

    @com.google.gson.annotations.SerializedName("noDiffCode")
    @Nullable
    @kotlin.jvm.JvmField
    public String noDiffCode;

    @com.google.gson.annotations.SerializedName("bizConfig")
    @Nullable
    @kotlin.jvm.JvmField
    public BizConfig offlineBizConfig;

    @com.google.gson.annotations.SerializedName("packageType")
    @kotlin.jvm.JvmField
    public int packageType;

    @com.google.gson.annotations.SerializedName("patch")
    @Nullable
    @kotlin.jvm.JvmField
    public HybridPatchInfo patch;

    /**
     * Sole identity of a request: equals and hashCode use only this field, and the DAO deletes
     * rows by it.
     */
    @com.google.gson.annotations.SerializedName("hyId")
    @NotNull
    @kotlin.jvm.JvmField
    public final String hyId;

    @com.google.gson.annotations.SerializedName("version")
    @kotlin.jvm.JvmField
    public int version;

    @com.google.gson.annotations.SerializedName("packageUrl")
    @NotNull
    @kotlin.jvm.JvmField
    public String packageUrl;

    /**
     * Serialized and stored under the name checksum.
     */
    @com.google.gson.annotations.SerializedName("checksum")
    @NotNull
    @kotlin.jvm.JvmField
    public String md5;

    /**
     * Compared as exact strings; the constructor starts it at NONE.
     */
    @com.google.gson.annotations.SerializedName("status")
    @NotNull
    @kotlin.jvm.JvmField
    public String status;

    @com.google.gson.annotations.SerializedName("updateMode")
    @kotlin.jvm.JvmField
    public int updateMode;

    /**
     * Stored as one string column through DomainFileConverter; it starts as an empty map that
     * keeps insertion order.
     */
    @com.google.gson.annotations.SerializedName("domainFileJson")
    @NotNull
    @kotlin.jvm.JvmField
    public Map<String, String> domainFileMap;

    // The cached package's version and delete record before this install replaced them.
    public int oldVersion = -1;
    public String oldDelCode;
    public Long oldDelTime;

    public final boolean isDownloading() {
        Object apply = PatchProxy.apply(this, OfflinePackageRequestInfo.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        return Intrinsics.areEqual(this.status, "DOWNLOADING");
    }

    public final boolean isTypeThree() {
        return this.loadType == 3;
    }

    public final boolean isTypeTwo() {
        return this.loadType == 2;
    }

    /**
     * loadType 2 or 3 goes back to PENDING, and any other value to NONE. For example, loadType 1
     * gives NONE, while loadType 3 gives PENDING.
     */
    public final void resetStatus() {
        if (PatchProxy.applyVoid(this, OfflinePackageRequestInfo.class, "8")) {
            return;
        }
        this.status = !isTypeThree() && !isTypeTwo() ? "NONE" : "PENDING";
    }

    /**
     * Also records code 406, but only if error-code recording is switched on.
     */
    public final void markDownloading() {
        if (PatchProxy.applyVoid(this, OfflinePackageRequestInfo.class, "10")) {
            return;
        }
        this.status = "DOWNLOADING";
        setErrorCode("406");
    }

    /**
     * The checks run in order. Throttled refuses with 402. A package that is already DOWNLOADING
     * or DOWNLOADED, or has loadType 3, is refused with no code. A loadType 2 package in PENDING
     * or NONE is refused with 404 unless forceDownload is set. A package that is not important,
     * while the global download limit is on, is refused with 407. Example: loadType 2, status
     * NONE, not throttled, forceDownload true, isImportant true returns true.
     */
    public final boolean shouldDownload(boolean forceDownload) {
        Object applyBoolean = PatchProxy.applyBoolean(OfflinePackageRequestInfo.class, "5", this, forceDownload);
        if (applyBoolean != PatchProxyResult.class) {
            return (Boolean) applyBoolean;
        }
        if (this.isThrottled) {
            setErrorCode("402");
            return false;
        }
        if (!isDownloading()) {
            // Patchable check whether the package is already downloaded
            Object downloadedResult = PatchProxy.apply(this, OfflinePackageRequestInfo.class, "2");
            if ((downloadedResult != PatchProxyResult.class ? !((Boolean) downloadedResult).booleanValue() : !Intrinsics.areEqual(this.status, "DOWNLOADED")) && !isTypeThree()) {
                // Patchable check whether a type-two package is still waiting
                Object pendingResult = PatchProxy.apply(this, OfflinePackageRequestInfo.class, "4");
                if ((pendingResult != PatchProxyResult.class ? ((Boolean) pendingResult).booleanValue()
                        : this.loadType == 2 && (Intrinsics.areEqual(this.status, "PENDING") || Intrinsics.areEqual(this.status, "NONE"))) && !forceDownload) {
                    setErrorCode("404");
                    return false;
                }
                // isImportant is the only exemption from the global limit; forceDownload does not
                // bypass it.
                if (AppEnvironment2.INSTANCE.getConfig().isDownloadLimited() && !this.isImportant) {
                    setErrorCode("407");
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * When the switch is off, errorCode keeps whatever value it already had.
     */
    public final void setErrorCode(@Nullable String errorCode) {
        if (PatchProxy.applyVoidOneRefs(errorCode, this, OfflinePackageRequestInfo.class, "9")) {
            return;
        }
        if (YodaSwitchHelper.Companion.getInstance().shouldRecordErrorCode()) {
            this.errorCode = errorCode;
        }
    }

    /**
     * Throws on a null hyId before any field is set. The defaults are version -1, an empty url and
     * md5, status NONE, updateMode 1 and an empty map, while the flags, types and cost time stay
     * false or 0.
     */
    public OfflinePackageRequestInfo(@NotNull String hyId) {
        Intrinsics.checkNotNullParameter(hyId, "hyId");
        this.hyId = hyId;
        this.version = -1;
        this.packageUrl = "";
        this.md5 = "";
        this.status = "NONE";
        this.updateMode = 1;
        this.domainFileMap = new LinkedHashMap<>();
    }

    /**
     * Two infos with the same hyId are equal whatever their version, status or other fields, so a
     * HashSet or a HashMap key treats them as one entry.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, OfflinePackageRequestInfo.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        if (this != other) {
            if (other instanceof OfflinePackageRequestInfo) {
                OfflinePackageRequestInfo info = (OfflinePackageRequestInfo) other;
                if (Intrinsics.areEqual(this.hyId, info.hyId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes hyId alone, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, OfflinePackageRequestInfo.class, "14");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String hyId = this.hyId;
        return hyId != null ? hyId.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, OfflinePackageRequestInfo.class, "13");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "OfflinePackageRequestInfoDB(hyId=" + this.hyId + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
