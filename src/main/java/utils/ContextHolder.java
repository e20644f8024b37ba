package utils;

import android.content.Context;

/**
 * The application context that the script engine's helpers use, set when the engine loads.
 */
public final class ContextHolder {
    public static volatile Context context;

    private ContextHolder() {
    }
}
