package page.timing;

/**
 * Image params of a content calculation (its size, its two pixel buffers and the bounds of the
 * area looked at). The text checkers give all zeros and empty buffers, as they look at no image.
 */
public final class PageParams {
    public final int width;
    public final int height;
    public final byte[] pixels;
    public final byte[] mask;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PageParams(int width, int height, byte[] pixels, byte[] mask, int left, int top, int right, int bottom) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.mask = mask;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
