/*
 * Exposes one eagerly created instance through the static INSTANCE field.
 */
package webview.extension;

import org.jetbrains.annotations.NotNull;

public final class Singleton {
    @NotNull
    public static final Singleton INSTANCE = new Singleton();
}
