/*
 * Static entry point that takes an InitListener for initialization callbacks.
 */
package app.jsbridge;

public final class InitHelper {
    public static void init(InitListener initListener) {}
}
