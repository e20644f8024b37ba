/*
 * Integer width and height value with equality on both fields and a hash that matches it.
 */
package app.layout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class Size {
    public int height;

    public int width;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Rotates width by 16 bits and XORs in height, so swapped sizes hash apart; width 1 and
        // height 2 give 65536 ^ 2 = 65538.
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }


    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, Size.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Formats width first, so width 1920 and height 1080 print as 1920x1080.
        return width + "x" + height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof Size) {
            Size other = (Size) o;
            return width == other.width && height == other.height;
        }
        return false;
    }
}
