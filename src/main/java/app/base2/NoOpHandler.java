/*
 * Static method that takes a MessageTarget and an int and does nothing.
 */
package app.base2;

public final class NoOpHandler {
    public static void noop(final MessageTarget target, final int what) {
        // NOOP.
    }
}
