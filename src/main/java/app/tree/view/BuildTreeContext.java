/*
 * Mutable holder for what building a tree needs: an optional activity, optional extra parameters,
 * and a parameter map that starts empty. Equality, hashing and the text form use only activity and
 * otherParams.
 */
package app.tree.view;

import kotlin.collections.MapsKt;

import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuildTreeContext {

    @Nullable
    public FragmentActivity activity;

    @Nullable
    public Map<String, Object> otherParams;

    /**
     * Starts as the read-only map from MapsKt.emptyMap, so assign a new map instead of putting
     * entries into this one.
     */
    @NotNull
    public Map<String, Object> params;

    public BuildTreeContext() {
        // The defaults are assigned only when hook "1" does not take over.
        if (!PatchProxy.applyVoidTwoRefs(null, null, this, BuildTreeContext.class, "1")) {
            activity = null;
            otherParams = null;
            params = MapsKt.emptyMap();
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, BuildTreeContext.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuildTreeContext)) {
            return false;
        }
        BuildTreeContext buildTreeContext = (BuildTreeContext) other;
        // Two contexts with the same activity and otherParams are equal even when their params
        // differ. hashCode uses the same two fields, so equal objects hash alike.
        if (!Intrinsics.areEqual(this.activity, buildTreeContext.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherParams, buildTreeContext.otherParams)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, BuildTreeContext.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        FragmentActivity fragmentActivity = this.activity;
        // Worked example: with activity and otherParams both null the hash is 0 * 31 + 0 = 0. A
        // non-null activity contributes its own hash times 31.
        int hashCode = (fragmentActivity == null ? 0 : fragmentActivity.hashCode()) * 31;
        Map<String, Object> map = this.otherParams;
        return hashCode + (map != null ? map.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, BuildTreeContext.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "BuildTreeCtx(activity=" + this.activity + ", otherParams=" + this.otherParams + ')';
    }
}
