/*
 * Holds a task id with its success and fail ratios, which Gson fills from JSON under the
 * @SerializedName keys. It gives value equality, a hash and a string over those three fields.
 * equals, hashCode and toString each first ask PatchProxy and return its result when it is not the
 * PatchProxyResult.class sentinel.
 */
package eve.inference2;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomUploadRatio {
    @SerializedName("failRatio")
    public float failRatio;
    @SerializedName("successRatio")
    public float successRatio;
    @SerializedName("taskId")
    @NotNull
    public String taskId;

    public final float getFailRatio() {
        return this.failRatio;
    }

    public final float getSuccessRatio() {
        return this.successRatio;
    }

    @NotNull
    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, CustomUploadRatio.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // The same reference skips the field checks and falls through to true.
        if (this != obj) {
            if (!(obj instanceof CustomUploadRatio)) {
                return false;
            }
            CustomUploadRatio customUploadRatio = (CustomUploadRatio) obj;
            // Ratios are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f
            // differ, which agrees with the floatToIntBits values used in hashCode.
            if (!Intrinsics.areEqual(this.taskId, customUploadRatio.taskId) || Float.compare(this.successRatio, customUploadRatio.successRatio) != 0 || Float.compare(this.failRatio, customUploadRatio.failRatio) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, CustomUploadRatio.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String str = this.taskId;
        // Combines as (taskId hash * 31 + successRatio bits) * 31 + failRatio bits, where a null
        // taskId counts as 0.
        return ((((str != null ? str.hashCode() : 0) * 31) + Float.floatToIntBits(this.successRatio)) * 31) + Float.floatToIntBits(this.failRatio);
    }

    @Override
    @NotNull
    public String toString() {
        Object proxyResult = PatchProxy.apply(this, CustomUploadRatio.class, "2");
        return proxyResult != PatchProxyResult.class ? (String) proxyResult : "CustomUploadRatio(taskId=" + this.taskId + ", successRatio=" + this.successRatio + ", failRatio=" + this.failRatio + ")";
    }
}
