/*
 * Value type for a sticky module's last measured width and height in pixels. ListItemWrapperView
 * keeps one per module in the adapter's sticky size map and compares against it to skip unchanged
 * writes. All fields are mutable and all take part in equality and hashing.
 */
package app.bridge2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class StickItemSize {

    @NotNull
    public String module;

    public final int getWidth() {
        return width;
    }

    public int width;

    public final int getHeight() {
        return height;
    }

    public int height;

    public StickItemSize(@NotNull String module, int width, int height) {
        super();
        this.module = module;
        this.width = width;
        this.height = height;
    }

    /**
     * A PatchProxy value other than PatchProxyResult.class is returned as is. Otherwise the module
     * is compared null-safely, and width and height are compared exactly.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        Object result = PatchProxy.applyOneRefs(other, this, StickItemSize.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else if (this == other) {
            return true;
        } else {
            if (other instanceof StickItemSize) {
                StickItemSize size = (StickItemSize) other;
                if (Intrinsics.areEqual(this.module, size.module) && this.width == size.width && this.height == size.height) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Module "a" (hash 97), width 10 and height 20 give (97*31+10)*31+20 = 93547. A null module
     * counts as 0.
     */
    @Override
    public int hashCode() {
        Object patched = PatchProxy.apply(this, StickItemSize.class, "4");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        } else {
            int result = this.module != null ? this.module.hashCode() : 0;
            result = result * 31 + this.width;
            result = result * 31 + this.height;
            return result;
        }
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, StickItemSize.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "StickItemSize(module=" + this.module + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
