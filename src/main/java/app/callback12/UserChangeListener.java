/*
 * Callback told the previous and new user ID on a user change.
 */
package app.callback12;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface UserChangeListener {
    void onUserChange(@NotNull String oldUserId, @NotNull String newUserId);
}
