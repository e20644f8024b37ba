/*
 * Static add and remove entry points that each take an Attacher.AttachListener.
 */
package app.view;

public final class ListenerUtils {

    // No-op.
    public static void addListener(Attacher.AttachListener listener) {

    }

    // No-op.
    public static void removeListener(Attacher.AttachListener listener) {

    }
}
