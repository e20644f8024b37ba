package screen;

/**
 * The device's shortest screen side in dp, measured once; 0 until measured or when measuring failed.
 */
public final class ScreenSizeCache {
    public static int shortestSideDp;
}
