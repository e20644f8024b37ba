/*
 * Holds process-wide static state: an optional page log session, a counter starting at zero and a
 * flag starting false.
 */
package app.session;

import app.log.PageLogContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlobalState {
    @NotNull public static final GlobalState instance = new GlobalState();
    @Nullable public static PageLogContext session;
    public static int counter;
    public static boolean enabled;
}
