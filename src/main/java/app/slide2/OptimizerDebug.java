/*
 * Debug flag read once at class load and fixed from then on.
 */
package app.slide2;

import appcontext.AppContextHolder;

public final class OptimizerDebug {
    public static final boolean debugEnabled = AppContextHolder.isDebug();
}
