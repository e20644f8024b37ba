/*
 * Gson-mapped pair of action and tab strings, with value equality over both. The no-arg
 * constructor sets both to empty strings, so Gson starts from an instance whose fields are
 * non-null and fills in only the keys that the JSON contains.
 */
package xtab.infer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class InferResult {

    @SerializedName("action")
    @NotNull
    public String action;

    @SerializedName("tab")
    @NotNull
    public String tab;

    public InferResult() {
        this("", "");
    }

    /**
     * Rejecting nulls here keeps hashCode valid, since it calls hashCode on both fields without
     * checks.
     */
    public InferResult(@NotNull String action, @NotNull String tab) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.action = action;
        this.tab = tab;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object patchResult = PatchProxy.applyOneRefs(obj, this, InferResult.class, "6");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InferResult)) {
            return false;
        }
        InferResult inferResult = (InferResult) obj;
        if (!Intrinsics.areEqual(this.action, inferResult.action) || !Intrinsics.areEqual(this.tab, inferResult.tab)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(this, InferResult.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        // For example, action "a" (hash 97) and tab "" (hash 0) give 97 × 31 + 0 = 3007.
        return (this.action.hashCode() * 31) + this.tab.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object patchResult = PatchProxy.apply(this, InferResult.class, "4");
        // The printed prefix is XTabInferResult, not the class name.
        return patchResult != PatchProxyResult.class ? (String) patchResult : "XTabInferResult(action=" + this.action + ", tab=" + this.tab + ')';
    }
}
