/*
 * Value type for one list entry: a module name, a span count, a sticky flag and a height. Height
 * and span count are mutable, and ListItemWrapperView writes measured heights into items in place.
 * Equality and hashing cover all four fields, so such a write changes both.
 */
package app.bridge2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class KdsListItem {

    @NotNull
    public final String module;

    public final int getHeight() {
        return height;
    }

    /**
     * Not final, because ListItemWrapperView stores a newly measured height here when the
     * adapter's cache type is 2.
     */
    public int height;

    public final boolean isSticky() {
        return isSticky;
    }

    public final boolean isSticky;

    public final int getSpanCount() {
        return spanCount;
    }

    public int spanCount;

    @NotNull
    public final String getModule() {
        return module;
    }

    public KdsListItem(@NotNull String module, int spanCount, boolean isSticky, int height) {
        super();
        this.module = module;
        this.spanCount = spanCount;
        this.isSticky = isSticky;
        this.height = height;
    }

    /**
     * A PatchProxy value other than PatchProxyResult.class is returned as is. Otherwise the module
     * is compared null-safely through Intrinsics.areEqual, and the other three fields are compared
     * exactly.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, KdsListItem.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else if (this == other) {
            return true;
        } else if (other instanceof KdsListItem) {
            KdsListItem item = (KdsListItem) other;
            if (Intrinsics.areEqual(this.module, item.module) && this.spanCount == item.spanCount && this.isSticky == item.isSticky && this.height == item.height) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Folds the fields in order with multiplier 31, using 1 or 0 for sticky and 0 for a null
     * module. For example, module hash 0, span 2, not sticky and height 100 give
     * ((0*31+2)*31+0)*31+100 = 2022.
     */
    @Override
    public int hashCode() {
        Object patched = PatchProxy.apply(this, KdsListItem.class, "3");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        } else {
            int result = this.module != null ? this.module.hashCode() : 0;
            result = result * 31 + this.spanCount;
            int sticky = this.isSticky ? 1 : 0;

            result = result * 31 + sticky;
            result = result * 31 + this.height;
            return result;
        }
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, KdsListItem.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "KdsListItem(module=" + this.module + ", spanCount=" + this.spanCount + ", isSticky=" + this.isSticky + ", height=" + this.height + ")";
    }
}
