/*
 * Static attach and detach hooks for a FloatingView; as written, neither method does anything with
 * its argument.
 */
package floating;

public final class FloatingViewHelper {
    public static void attach(FloatingView view) {
    }

    public static void detach(FloatingView view) {
    }
}
