/*
 * Final holder of one static helper that takes a ReactDevManager and a message string.
 */
package app.bridge3;

public final class ReactUtils {

    public static void logMessage(ReactDevManager reactDevManager, String message) {
    }
}
