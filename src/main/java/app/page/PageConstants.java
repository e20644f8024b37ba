/*
 * Holds the shared "Page" log tag and a single instance that PageRegistry passes as a hook
 * receiver.
 */
package app.page;

import org.jetbrains.annotations.NotNull;

public final class PageConstants {
    @NotNull
    public static final String TAG = "Page";
    @NotNull
    public static final PageConstants INSTANCE = new PageConstants();
}
