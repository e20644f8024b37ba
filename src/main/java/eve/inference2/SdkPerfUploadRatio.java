/*
 * Holds upload ratios whose JSON names come from Gson @SerializedName: a status flag, default
 * success and fail ratios, and a per-task customRatio list. Lookups by task id go through two lazy
 * maps built from customRatio by SuccessRatioMap and FailRatioMap. When a task has no entry, the
 * lookup falls back to the matching default. Equality, hashing and toString use only the four
 * serialized fields, never the lazy maps.
 */
package eve.inference2;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkPerfUploadRatio {

    @SerializedName("status")
    public final boolean status;
    @SerializedName("defaultSuccessRatio")
    public final float defaultSuccessRatio;
    @SerializedName("defaultFailRatio")
    public final float defaultFailRatio;
    @SerializedName("customRatio")
    @NotNull
    public final List<CustomUploadRatio> customRatio;
    /**
     * Built on the first getValue, so it reflects the contents of customRatio at that first
     * lookup.
     */
    public final Lazy successRatios;
    /**
     * Works like successRatios but holds fail ratios; getCustomRatio(String) reads it.
     */
    public final Lazy failRatios;

    @NotNull
    public final List<CustomUploadRatio> getCustomRatio() {
        return customRatio;
    }


    /** The fail ratio of the task: its custom entry's, else defaultFailRatio. */
    public final float getCustomRatio(@NotNull String taskId) {
        Float ratio = (Float) ((Map) this.failRatios.getValue()).get(taskId);
        return ratio != null ? ratio.floatValue() : this.defaultFailRatio;
    }

    public final float getSuccessRatio(@NotNull String taskId) {
        Object apply = PatchProxy.applyOneRefs(taskId, this, SdkPerfUploadRatio.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).floatValue();
        }
        // This runs after the PatchProxy check, so a patched result is returned even for a null
        // taskId; without a patch, a null taskId throws here.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        // The per-task success-ratio map is itself patchable before the lazy value is used.
        Object patchedMap = PatchProxy.apply(this, SdkPerfUploadRatio.class, "1");
        Float ratio = (Float) (patchedMap != PatchProxyResult.class ? (Map) patchedMap : (Map) this.successRatios.getValue()).get(taskId);
        // A task id with no custom entry falls back to defaultSuccessRatio, which is 0.001f when
        // that field was defaulted.
        if (ratio != null) {
            return ratio.floatValue();
        }
        return this.defaultSuccessRatio;
    }


    // Kotlin default-argument constructor: each set bit in mask selects the default value.
    public SdkPerfUploadRatio(boolean status, float defaultSuccessRatio, float defaultFailRatio, List customRatio, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to parameters in order: 1 is status, 2 is defaultSuccessRatio, 4 is
        // defaultFailRatio and 8 is customRatio.
        if ((mask & 1) != 0) {
            status = true;
        }
        if ((mask & 2) != 0) {
            defaultSuccessRatio = 0.001f;
        }
        if ((mask & 4) != 0) {
            defaultFailRatio = 0.001f;
        }
        if ((mask & 8) != 0) {
            customRatio = CollectionsKt.emptyList();
        }
        Intrinsics.checkNotNullParameter(customRatio, "customRatio");
        this.status = status;
        this.defaultSuccessRatio = defaultSuccessRatio;
        this.defaultFailRatio = defaultFailRatio;
        this.customRatio = customRatio;
        // Only the lazy holders are created here; the maps are not built until the first lookup,
        // so construction does no work over customRatio.
        this.successRatios = LazyKt.lazy(new SuccessRatioMap(this));
        this.failRatios = LazyKt.lazy(new FailRatioMap(this));
    }

    public boolean equals(@Nullable Object other) {
        Object apply = PatchProxy.applyOneRefs(other, this, SdkPerfUploadRatio.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this != other) {
            if (other instanceof SdkPerfUploadRatio) {
                SdkPerfUploadRatio ratio = (SdkPerfUploadRatio) other;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
                // which matches the floatToIntBits values used in hashCode.
                if (this.status == ratio.status && Float.compare(this.defaultSuccessRatio, ratio.defaultSuccessRatio) == 0 && Float.compare(this.defaultFailRatio, ratio.defaultFailRatio) == 0 && Intrinsics.areEqual(this.customRatio, ratio.customRatio)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    public int hashCode() {
        Object apply = PatchProxy.apply(this, SdkPerfUploadRatio.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        boolean status = this.status;
        if (status) {
            status = true;
        }
        // status contributes 1 or 0, and each float adds its raw bits. For example, status true
        // with both ratios at 0.0f gives ((1*31+0)*31+0)*31 = 29791 before the list hash is added.
        int floatToIntBits = (((((status ? 1 : 0) * 31) + Float.floatToIntBits(this.defaultSuccessRatio)) * 31) + Float.floatToIntBits(this.defaultFailRatio)) * 31;
        List<CustomUploadRatio> customRatio = this.customRatio;
        return floatToIntBits + (customRatio != null
                ? customRatio.hashCode()
                : 0);
    }


    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, SdkPerfUploadRatio.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "SdkPerfUploadRatio(status=" + this.status + ", defaultSuccessRatio=" + this.defaultSuccessRatio + ", defaultFailRatio=" + this.defaultFailRatio + ", customRatio=" + this.customRatio + ")";
    }


    public SdkPerfUploadRatio() {
        // Mask 15 defaults all four arguments, so the false and zeros passed here are replaced:
        // status becomes true, both ratios 0.001f, and customRatio an empty list.
        this(false, 0.0f, 0.0f, (List) null, 15, (DefaultConstructorMarker) null);
    }
}
