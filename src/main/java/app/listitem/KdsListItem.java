/*
 * Value object describing one list entry by module name, span count, sticky flag and
 * bottom-loading flag. Equality, hashing and toString all use these four fields.
 */
package app.listitem;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class KdsListItem {


    /**
     * Checked for null only in setModule; the constructor assigns whatever it receives, which is
     * why hashCode still guards against null.
     */
    @NotNull
    public String module;


    public int spanCount;

    public boolean isSticky;
    /**
     * Set only through the constructor, since no setter exists for it.
     */
    public boolean isBottomLoading;



    @NotNull
    public final String getModule() {
        return this.module;
    }

    public final void setModule(@NotNull String module) {
        if (PatchProxy.applyVoidOneRefs(module, this, KdsListItem.class, "1")) {
            return;
        }
        // A null module throws here before the field is touched.
        Intrinsics.checkParameterIsNotNull(module, "<set-?>");
        this.module = module;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public final boolean isBottomLoading() {
        return this.isBottomLoading;
    }

    public final boolean isSticky() {
        return this.isSticky;
    }

    public final void setSticky(boolean sticky) {
        this.isSticky = sticky;
    }

    public KdsListItem(@NotNull String module, int spanCount, boolean isSticky, boolean isBottomLoading) {
        super();
        this.module = module;
        this.spanCount = spanCount;
        this.isSticky = isSticky;
        this.isBottomLoading = isBottomLoading;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance returns true at once. Otherwise all four fields must match, with
        // module compared through Intrinsics.areEqual so that two null modules count as equal.
        Object patchResult = PatchProxy.applyOneRefs(other, this, KdsListItem.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return ((Boolean)patchResult).booleanValue();
        } else if (this != other) {
            if (other instanceof KdsListItem) {
                KdsListItem item = (KdsListItem)other;
                return Intrinsics.areEqual(this.module, item.module) && this.spanCount == item.spanCount && this.isSticky == item.isSticky && this.isBottomLoading == item.isBottomLoading;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(this, KdsListItem.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return ((Number)patchResult).intValue();
        } else {
            String moduleValue = this.module;
            // Example: module hash 10, spanCount 2, sticky and not loading gives 10*31+2 = 312,
            // then (312+1)*31 = 9703, plus 0. Equal items always hash alike because the same four
            // fields feed both methods.
            int result = (moduleValue != null ? moduleValue.hashCode() : 0) * 31 + this.spanCount;
            int sticky = this.isSticky ? 1 : 0;

            result = (result + sticky) * 31;
            int bottomLoading = this.isBottomLoading ? 1 : 0;

            return result + bottomLoading;
        }
    }

    @Override
    @NotNull
    public String toString() {
        Object patchResult = PatchProxy.apply(this, KdsListItem.class, "3");
        return patchResult != PatchProxyResult.class ? (String)patchResult : "KdsListItem(module=" + this.module + ", spanCount=" + this.spanCount + ", isSticky=" + this.isSticky + ", isBottomLoading=" + this.isBottomLoading + ")";
    }
}
