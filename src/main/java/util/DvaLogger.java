package util;

import logging3.Logs;

/**
 * Log lines of the Dva plugin framework, under one tag.
 */
public final class DvaLogger {
    public static void log(String msg) {
        Logs.info("Dva", msg);
    }
}
