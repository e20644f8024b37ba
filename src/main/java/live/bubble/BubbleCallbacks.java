/*
 * Static fallbacks where every notification does nothing and allowsDismiss always permits
 * dismissal.
 */
package live.bubble;

// Default implementations of the BubbleCallback methods.
public final class BubbleCallbacks {

    public static void onShown(BubbleCallback callback) {
    }

    public static void onHidden(BubbleCallback callback) {
    }

    public static void onDismissed(BubbleCallback callback) {
    }

    public static boolean allowsDismiss(BubbleCallback callback) {
        return true;
    }
}
