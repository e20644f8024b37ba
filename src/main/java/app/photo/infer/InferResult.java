/*
 * Holds the outcome of one photo inference: an optional merge result and feature snapshot, the
 * trigger, the inference state, an error code, the package version and an error message. equals,
 * hashCode and toString cover all seven fields. Each first returns any result PatchProxy supplies.
 * trigger and state are marked non-null, and hashCode relies on that.
 */
package app.photo.infer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.InferenceState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import photo.features.MergeResult;
import kotlin.jvm.internal.Intrinsics;
import snapshot.FeatureSnapshot;

public final class InferResult {
    @Nullable
    public MergeResult diverseResult;
    @Nullable
    public FeatureSnapshot snapShot;
    @NotNull
    public String trigger;
    /**
     * Compared by identity in equals and dereferenced in hashCode, so it must be set before either
     * is called.
     */
    @NotNull
    public InferenceState state;
    /**
     * An int compared directly and added raw into the hash; negative codes are allowed.
     */
    public int errCode;
    @Nullable
    public String pkgVersion;
    @Nullable
    public String errMsg;

    public boolean equals(@Nullable Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, InferResult.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InferResult)) {
            return false;
        }
        InferResult inferResult = (InferResult) obj;
        // Nullable references are compared null-safely with areEqual, while state and errCode use
        // !=, so two distinct but equals()-equal state objects would make results unequal.
        if (!Intrinsics.areEqual(this.diverseResult, inferResult.diverseResult) || !Intrinsics.areEqual(this.snapShot, inferResult.snapShot) || !Intrinsics.areEqual(this.trigger, inferResult.trigger) || this.state != inferResult.state || this.errCode != inferResult.errCode || !Intrinsics.areEqual(this.pkgVersion, inferResult.pkgVersion) || !Intrinsics.areEqual(this.errMsg, inferResult.errMsg)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, InferResult.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        MergeResult mergeResult = this.diverseResult;
        int errMsgHash = 0;
        int hashCode = (mergeResult == null ? 0 : mergeResult.hashCode()) * 31;
        FeatureSnapshot snapShot = this.snapShot;
        int snapShotHash = hashCode + (snapShot == null ? 0 : snapShot.hashCode());
        // trigger and state have no null check, so a null in either throws NullPointerException
        // here.
        int triggerHash = ((snapShotHash * 31) + this.trigger.hashCode()) * 31;
        InferenceState inferenceState = this.state;
        // errCode is added without hashing. For example, with everything else 0, errCode 5 reaches
        // the end as 5*31*31 = 4805.
        int stateHash = ((triggerHash + inferenceState.hashCode()) * 31) + this.errCode;
        String pkgVersion = this.pkgVersion;
        int pkgVersionHash = (stateHash * 31) + (pkgVersion == null ? 0 : pkgVersion.hashCode());
        String errMsg = this.errMsg;
        if (errMsg != null) {
            errMsgHash = errMsg.hashCode();
        }
        // Every field is folded in with a multiplier of 31, in declaration order; a null nullable
        // field counts as 0.
        return (pkgVersionHash * 31) + errMsgHash;
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, InferResult.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "InferResult(diverseResult=" + this.diverseResult + ", snapShot=" + this.snapShot + ", trigger=" + this.trigger + ", state=" + this.state + ", errCode=" + this.errCode + ", pkgVersion=" + this.pkgVersion + ", errMsg=" + this.errMsg + ')';
    }
}
