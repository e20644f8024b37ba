/*
 * Reports a non-null name and whether the provider is active.
 */
package app.webview3;

import org.jetbrains.annotations.NotNull;

public interface ProviderInfo2 {
    @NotNull
    String getName();

    boolean isActive();
}
