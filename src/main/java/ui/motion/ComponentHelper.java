/*
 * Static start and stop hooks for a Lifecycle2 component; both bodies are empty.
 */
package ui.motion;

public final class ComponentHelper {
    public static void start(Lifecycle2 component) {
    }

    public static void stop(Lifecycle2 component) {
    }
}
