/*
 * Static helpers that take an ActionCallback but never call it; each notify method returns at
 * once.
 */
package user.actions;

// No-op default implementations for ActionCallback.
public final class ActionListeners {
    public static void notifyError(ActionCallback callback, Throwable error) {

    }

    public static void notifyComplete(ActionCallback callback) {

    }

    public static void notifyStart(ActionCallback callback) {

    }

    /**
     * Always returns false for any callback, including null, since the argument is never read.
     */
    public static boolean shouldIntercept(ActionCallback callback) {
        return false;
    }

    public static void notifyStop(ActionCallback callback) {

    }


    public static void notifyPause(ActionCallback callback) {

    }

}
