package app.switches;

/**
 * Default of SwitchListener.onKeyNotified: a key notice alone needs no work.
 */
public final class SwitchListenerHelper {
    public static void onKeyNotified(SwitchListener listener, String key) {
    }
}
