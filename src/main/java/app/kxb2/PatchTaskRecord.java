/*
 * Holds one bundle update task's identifiers, outcome codes and millisecond timestamps for each
 * stage, and Gson serializes it under the @SerializedName keys. The stage methods write
 * System.currentTimeMillis() into a start or end field. The boolean variants pick the patch-side
 * field when isPatch is true and the full-side field otherwise, so a caller brackets a stage with
 * the start call before the work and the end call after it. The overall outcome and the full and
 * patch outcomes are kept as separate result and error-code fields. The Throwables are transient,
 * so they stay out of the serialized form. Every method that writes a time, and recordError, first
 * offers the call to PatchProxy and returns without writing anything when it reports true.
 */
package app.kxb2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PatchTaskRecord {
    /**
     * Companion declares no state or behaviour beyond its constructors.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Every boxed field stays null until something assigns it, and Gson with default settings
     * leaves null fields out of the JSON.
     */
    @SerializedName("taskId")
    @Nullable
    public Long taskId;

    @SerializedName("bundleId")
    @Nullable
    public String bundleId;

    @SerializedName("bizType")
    @Nullable
    public String bizType;

    @SerializedName("versionCode")
    @Nullable
    public Integer versionCode;

    @SerializedName("version")
    @Nullable
    public String version;

    @SerializedName("oldVersionCode")
    @Nullable
    public Integer oldVersionCode;

    @SerializedName("result")
    @Nullable
    public Integer result;

    @SerializedName("errorCode")
    @Nullable
    public Integer errorCode;

    /**
     * The Java name differs from the JSON key "error". Renaming the field leaves the output
     * unchanged, but editing the annotation changes the key readers see.
     */
    @SerializedName("error")
    @Nullable
    public String errorsString;

    @SerializedName("fullResult")
    @Nullable
    public Integer fullResult;

    @SerializedName("fullErrorCode")
    @Nullable
    public Integer fullErrorCode;

    @SerializedName("fullError")
    @Nullable
    public String fullErrorString;

    @SerializedName("patchResult")
    @Nullable
    public Integer patchResult;

    @SerializedName("patchErrorCode")
    @Nullable
    public Integer patchErrorCode;

    @SerializedName("patchError")
    @Nullable
    public String patchErrorString;

    /**
     * No method in this class sets reqStepStartTime, requireStepStartTime, interfaceStartTime or
     * dbStartTime, so callers assign those public fields directly.
     */
    @SerializedName("reqStepStartTime")
    @Nullable
    public Long reqStepStartTime;

    @SerializedName("reqStepEndTime")
    @Nullable
    public Long reqStepEndTime;

    @SerializedName("requireStepStartTime")
    @Nullable
    public Long requireStepStartTime;

    @SerializedName("requireStepEndTime")
    @Nullable
    public Long requireStepEndTime;

    @SerializedName("interfaceStartTime")
    @Nullable
    public Long interfaceStartTime;

    @SerializedName("interfaceEndTime")
    @Nullable
    public Long interfaceEndTime;

    @SerializedName("dbStartTime")
    @Nullable
    public Long dbStartTime;

    @SerializedName("dbEndTime")
    @Nullable
    public Long dbEndTime;

    /**
     * The download start and end fields are serialized under the "Require" keys, not under their
     * Java names.
     */
    @SerializedName("fullRequireStartTime")
    @Nullable
    public Long fullDownloadStartTime;

    @SerializedName("fullRequireEndTime")
    @Nullable
    public Long fullDownloadEndTime;

    @SerializedName("patchRequireStartTime")
    @Nullable
    public Long patchDownloadStartTime;

    @SerializedName("patchRequireEndTime")
    @Nullable
    public Long patchDownloadEndTime;

    @SerializedName("filterStartTime")
    @Nullable
    public Long filterStartTime;

    @SerializedName("filterEndTime")
    @Nullable
    public Long filterEndTime;

    @SerializedName("parseStartTime")
    @Nullable
    public Long parseStartTime;

    @SerializedName("parseEndTime")
    @Nullable
    public Long parseEndTime;

    @SerializedName("dPriority")
    @Nullable
    public Integer downloadPriority;

    @SerializedName("usePatchRequireCache")
    public Integer mUsePatchDownloadCache;

    @SerializedName("useFullRequireCache")
    public Integer mUseFullDownloadCache;

    @SerializedName("useResponseCache")
    public Integer mUseResponseCache;

    @SerializedName("fullApplyStartTime")
    @Nullable
    public Long fullApplyStartTime;

    @SerializedName("fullApplyEndTime")
    @Nullable
    public Long fullApplyEndTime;

    @SerializedName("fullCheckStartTime")
    @Nullable
    public Long fullCheckStartTime;

    @SerializedName("fullCheckEndTime")
    @Nullable
    public Long fullCheckEndTime;

    @SerializedName("patchApplyStartTime")
    @Nullable
    public Long patchApplyStartTime;

    @SerializedName("patchApplyEndTime")
    @Nullable
    public Long patchApplyEndTime;

    @SerializedName("patchCheckStartTime")
    @Nullable
    public Long patchCheckStartTime;

    @SerializedName("patchCheckEndTime")
    @Nullable
    public Long patchCheckEndTime;

    @SerializedName("cancelSource")
    @Nullable
    public String cancelSource;

    /**
     * Serialized as "isGetNow". The constructor sets it to true, unlike every other field, which
     * keeps its Java default.
     */
    @SerializedName("isGetNow")
    public boolean canDownloadImmediately;

    @SerializedName("upType")
    @Nullable
    public String upType;

    /**
     * As a primitive it is always written, as false when never set.
     */
    @SerializedName("hasLocalSetupCache")
    public boolean hasLocalInstallCache;

    @SerializedName("patchMode")
    @Nullable
    public String patchMode;

    /**
     * Because these are transient, Gson skips them, and a deserialized record always has null
     * here.
     */
    @Nullable
    public transient Throwable exception;

    @Nullable
    public transient Throwable fullException;

    @Nullable
    public transient Throwable patchException;

    /**
     * patchFlag is transient, so it lives only in memory and is never sent.
     */
    public transient boolean patchFlag;

    /**
     * Gson uses this no-arg constructor when one exists, so deserialized records also start with
     * canDownloadImmediately true unless the JSON says otherwise. If PatchProxy reports true, the
     * assignment is skipped and the flag stays false.
     */
    public PatchTaskRecord() {
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "36")) {
            return;
        }
        canDownloadImmediately = true;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void recordReqStepEndTime() {
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "3")) {
            return;
        }
        // A second call overwrites the earlier stamp, so the last call wins.
        this.reqStepEndTime = Long.valueOf(System.currentTimeMillis());
    }

    public final void recordInterfaceEndTime() {
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "5")) {
            return;
        }
        this.interfaceEndTime = Long.valueOf(System.currentTimeMillis());
    }

    public final void recordDbEndTime() {
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "25")) {
            return;
        }
        this.dbEndTime = Long.valueOf(System.currentTimeMillis());
    }

    public final boolean hasResponseCache() {
        // Any non-null value, 0 included, counts as having a response cache.
        return this.mUseResponseCache != null;
    }

    @Nullable
    public final Throwable getFullException() {
        return this.fullException;
    }

    @Nullable
    public final Throwable getPatchException() {
        return this.patchException;
    }
    /**
     * Like the other end recorders, this has no matching start method here.
     */
    public final void recordRequireStepEndTime() {
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "11")) {
            return;
        }
        this.requireStepEndTime = Long.valueOf(System.currentTimeMillis());
    }

    /**
     * Two PatchProxy checks run: one for the whole call, then one for the chosen branch. For
     * example, recordApplyEnd(true) writes only patchApplyEndTime and leaves fullApplyEndTime as
     * it was.
     */
    public final void recordApplyEnd(boolean isPatch) {
        if (PatchProxy.applyVoidBoolean(PatchTaskRecord.class, "34", this, isPatch)) {
            return;
        }
        if (isPatch) {
            if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "17")) {
                return;
            }
            this.patchApplyEndTime = Long.valueOf(System.currentTimeMillis());
            return;
        }
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "23")) {
            return;
        }
        this.fullApplyEndTime = Long.valueOf(System.currentTimeMillis());
    }

    /**
     * Pairs with recordApplyEnd. Call it with the same isPatch value, or the start and end land on
     * different sides.
     */
    public final void recordApplyStart(boolean isPatch) {
        if (PatchProxy.applyVoidBoolean(PatchTaskRecord.class, "33", this, isPatch)) {
            return;
        }
        if (isPatch) {
            if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "16")) {
                return;
            }
            this.patchApplyStartTime = Long.valueOf(System.currentTimeMillis());
            return;
        }
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "22")) {
            return;
        }
        this.fullApplyStartTime = Long.valueOf(System.currentTimeMillis());
    }

    /**
     * The branch returns early after the patch write, so one call never stamps both sides.
     */
    public final void recordCheckEnd(boolean isPatch) {
        if (PatchProxy.applyVoidBoolean(PatchTaskRecord.class, "32", this, isPatch)) {
            return;
        }
        if (isPatch) {
            if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "15")) {
                return;
            }
            this.patchCheckEndTime = Long.valueOf(System.currentTimeMillis());
            return;
        }
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "21")) {
            return;
        }
        this.fullCheckEndTime = Long.valueOf(System.currentTimeMillis());
    }

    /**
     * Call this before recordCheckEnd on the same side so the end stamp follows the start.
     */
    public final void recordCheckStart(boolean isPatch) {
        if (PatchProxy.applyVoidBoolean(PatchTaskRecord.class, "31", this, isPatch)) {
            return;
        }
        if (isPatch) {
            if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "14")) {
                return;
            }
            this.patchCheckStartTime = Long.valueOf(System.currentTimeMillis());
            return;
        }
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "20")) {
            return;
        }
        this.fullCheckStartTime = Long.valueOf(System.currentTimeMillis());
    }

    /**
     * The patch branch stamps patchDownloadEndTime, which is serialized as "patchRequireEndTime".
     */
    public final void recordDownloadEnd(boolean isPatch) {
        if (PatchProxy.applyVoidBoolean(PatchTaskRecord.class, "29", this, isPatch)) {
            return;
        }
        if (isPatch) {
            if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "13")) {
                return;
            }
            this.patchDownloadEndTime = Long.valueOf(System.currentTimeMillis());
            return;
        }
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "19")) {
            return;
        }
        this.fullDownloadEndTime = Long.valueOf(System.currentTimeMillis());
    }

    /**
     * With isPatch false it stamps fullDownloadStartTime, which is serialized as
     * "fullRequireStartTime".
     */
    public final void recordDownloadStart(boolean isPatch) {
        if (PatchProxy.applyVoidBoolean(PatchTaskRecord.class, "28", this, isPatch)) {
            return;
        }
        if (isPatch) {
            if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "12")) {
                return;
            }
            this.patchDownloadStartTime = Long.valueOf(System.currentTimeMillis());
            return;
        }
        if (PatchProxy.applyVoid(this, PatchTaskRecord.class, "18")) {
            return;
        }
        this.fullDownloadStartTime = Long.valueOf(System.currentTimeMillis());
    }

    public final void setBizType(@Nullable String bizType) {
        this.bizType = bizType;
    }

    public final void setBundleId(@Nullable String bundleId) {
        this.bundleId = bundleId;
    }

    public final void setCancelSource(@Nullable String cancelSource) {
        this.cancelSource = cancelSource;
    }

    public final void setDownloadPriority(@Nullable Integer downloadPriority) {
        this.downloadPriority = downloadPriority;
    }

    /**
     * This overall exception is separate from fullException and patchException, which only
     * recordError sets, and no method copies one into another.
     */
    public final void setException(@Nullable Throwable exception) {
        this.exception = exception;
    }

    public final void setErrorCode(@Nullable Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * fullResult, patchResult and result are independent, and setting one never updates another.
     */
    public final void setFullResult(@Nullable Integer fullResult) {
        this.fullResult = fullResult;
    }

    public final void setPatchResult(@Nullable Integer patchResult) {
        this.patchResult = patchResult;
    }

    /**
     * This only flips the in-memory flag. Nothing in this class reads it.
     */
    public final void setPatchFlag(boolean patchFlag) {
        this.patchFlag = patchFlag;
    }

    /**
     * This only records the overall outcome. isPatchUpdate reads patchResult, not this field.
     */
    public final void setResult(@Nullable Integer result) {
        this.result = result;
    }

    /**
     * Stores the error on the patch side when isPatch is true, or the full side otherwise. Neither
     * exception nor errorCode is touched. A later call for the same side replaces the earlier one.
     */
    public final void recordError(boolean isPatch, @NotNull Throwable error, int errorCode) {
        // isSupport is checked first, so the arguments are boxed and passed to applyVoidThreeRefs
        // only when PatchProxy supports this class.
        if (PatchProxy.isSupport(PatchTaskRecord.class) && PatchProxy.applyVoidThreeRefs(Boolean.valueOf(isPatch), error, Integer.valueOf(errorCode), this, PatchTaskRecord.class, "30")) {
            return;
        }
        // Throws NullPointerException for a null error, but only after the PatchProxy check, so a
        // call PatchProxy handles skips the null test.
        Intrinsics.checkNotNullParameter(error, "error");
        if (isPatch) {
            this.patchException = error;
            this.patchErrorCode = Integer.valueOf(errorCode);
        } else {
            this.fullException = error;
            this.fullErrorCode = Integer.valueOf(errorCode);
        }
    }

    /** True when this task updated the bundle through a patch rather than a full download. */
    public final boolean isPatchUpdate() {
        // The null check must come first, because comparing with 1 unboxes patchResult. For
        // example, a null or 0 patchResult gives false and 1 gives true.
        return patchResult != null && patchResult == 1;
    }
}
