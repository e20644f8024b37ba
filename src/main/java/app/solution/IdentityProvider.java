/*
 * Reads and replaces a non-null identity string.
 */
package app.solution;

import org.jetbrains.annotations.NotNull;

public interface IdentityProvider {
    @NotNull
    String identity();

    void setIdentity(@NotNull String identity);
}
