package app.nfc;

import org.jetbrains.annotations.NotNull;

import logging.Log2;

/**
 * Reports a jump-out of a page that has no jump-out config: only its name is known.
 */
public final class JumpOutReporter {
    private JumpOutReporter() {
    }

    public static void report(@NotNull String pageName) {
        Log2.info("BriveRix", "jump out, pageName = " + pageName);
    }
}
