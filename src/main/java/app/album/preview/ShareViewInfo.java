/*
 * Carries a screen rectangle (x, y, width, height), an optional width-to-height ratio and a swipe
 * flag, and is what launchPreview accepts as shared-view information. Equality, hashing and
 * toString cover all six fields, so instances with equal values are interchangeable as map keys.
 * The fields are public and mutable, so changing one after an instance is used as a key changes
 * its hash.
 */
package app.album.preview;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareViewInfo {

    public int x;
    public int y;
    public int width;
    public int height;

    /**
     * Null means no ratio was given; equals compares it null-safely through Intrinsics.areEqual.
     */
    @Nullable
    public Float widthHeightRatio;
    public boolean enableSwipe;
    public final int getX() {
        return this.x;
    }
    public final int getY() {
        return this.y;
    }

    public final void setEnableSwipe(boolean enabled) {
        this.enableSwipe = enabled;
    }

    public ShareViewInfo() {
        // Mask 63 sets all six bits, so every argument takes its default: a zero rectangle, a null
        // ratio and enableSwipe true.
        this(0, 0, 0, 0, null, false, 63, null);
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public ShareViewInfo(int x, int y, int width, int height, Float widthHeightRatio, boolean enableSwipe, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 to 8 zero the rectangle values, bit 16 clears the ratio and bit 32 turns swipe
        // on; for example, mask 16 keeps the passed rectangle and swipe flag but drops the ratio.
        if ((mask & 1) != 0) {
            x = 0;
        }
        if ((mask & 2) != 0) {
            y = 0;
        }
        if ((mask & 4) != 0) {
            width = 0;
        }
        if ((mask & 8) != 0) {
            height = 0;
        }
        if ((mask & 16) != 0) {
            widthHeightRatio = null;
        }
        if ((mask & 32) != 0) {
            enableSwipe = true;
        }
        // When the patch hook is supported and handles the call, the fields are not assigned here
        // and keep their Java defaults, including enableSwipe false.
        if (!PatchProxy.isSupport(ShareViewInfo.class) || !PatchProxy.applyVoid(new Object[]{Integer.valueOf(x),
                Integer.valueOf(y), Integer.valueOf(width), Integer.valueOf(height), widthHeightRatio, Boolean.valueOf(enableSwipe)},
                this, ShareViewInfo.class, "1")) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.widthHeightRatio = widthHeightRatio;
            this.enableSwipe = enableSwipe;
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        Object result = PatchProxy.applyOneRefs(o, this, ShareViewInfo.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (this != o) {
            if (o instanceof ShareViewInfo) {
                ShareViewInfo other = (ShareViewInfo) o;
                if (this.x == other.x && this.y == other.y && this.width == other.width && this.height == other.height
                        && Intrinsics.areEqual(this.widthHeightRatio, other.widthHeightRatio)
                        && this.enableSwipe == other.enableSwipe) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(this, ShareViewInfo.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        // Example: x=1, y=2, width=3, height=4, a null ratio and enableSwipe true give 30569411;
        // large values wrap in int arithmetic, which hashing tolerates.
        int result = (((this.x * 31 + this.y) * 31 + this.width) * 31 + this.height) * 31;
        Float ratio = this.widthHeightRatio;
        result = (result + (ratio != null ? ratio.hashCode() : 0)) * 31;
        return result + (this.enableSwipe ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, ShareViewInfo.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "ShareViewInfo(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ", widthHeightRatio=" + this.widthHeightRatio + ", enableSwipe=" + this.enableSwipe + ")";
    }
}
