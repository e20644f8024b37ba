/*
 * Static helpers that take a listener plus event data; both bodies are empty and ignore every
 * argument.
 */
package antispam;

import java.util.HashMap;

public final class AntiSpamHelper {
    @Deprecated
    public static void reportEvent(AntiSpamListener listener, String title, String message) {
        // No-op
    }

    public static void reportEvents(AntiSpamListener listener, HashMap<String, String> map) {
        // No-op
    }
}
