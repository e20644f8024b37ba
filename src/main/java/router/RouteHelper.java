/*
 * allow ignores its argument and returns true for every callback, null included.
 */
package router;

public final class RouteHelper {

    public static boolean allow(RouteCallback callback) {
        return true;
    }
}
