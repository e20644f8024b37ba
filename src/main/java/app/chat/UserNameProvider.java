/*
 * Resolves a user's display name and lets callers add or remove Guava functions that map a user to
 * a string, on top of modal hosting.
 */
package app.chat;

import androidx.annotation.NonNull;

import com.google.common.base.Function;

import modal.ModalHost;

import user.User2;

public interface UserNameProvider extends ModalHost {

    String getDisplayName(@NonNull User2 user);

    void addUserListener(@NonNull Function<User2, String> listener);

    void removeUserListener(@NonNull Function<User2, String> listener);
}
