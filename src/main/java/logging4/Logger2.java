/*
 * Static level-gated logging. level is shared by all three methods: logError runs only at level 0,
 * logWarn at 1 or below, logDebug at 2 or below. So raising level silences errors first, and level
 * 3 or more silences all three.
 */
package logging4;

import com.kwai.robust.PatchProxy;

public class Logger2 {
    public static int level = 0;

    public static void logWarn(String message, String format, Object... args) {
        if (PatchProxy.applyVoidThreeRefs(message, format, args, null, Logger2.class, "2")) {
            return;
        }
        if (level > 1) {
            return;
        }
        // Formatting happens only when arguments are given; a malformed format then throws from
        // String.format.
        if (args.length > 0) {
            String.format(format, args);
        }
    }

    public static void logDebug(String message, String format, Object... args) {
        if (PatchProxy.applyVoidThreeRefs(message, format, args, null, Logger2.class, "3")) {
            return;
        }
        if (level > 2) {
            return;
        }
        if (args.length > 0) {
            String.format(format, args);
        }
    }

    public static void logError(String message, String format, Object... args) {
        if (PatchProxy.applyVoidThreeRefs(message, format, args, null, Logger2.class, "1")) {
            return;
        }
        if (level > 0) {
            return;
        }
        if (args.length > 0) {
            String.format(format, args);
        }
    }

}
