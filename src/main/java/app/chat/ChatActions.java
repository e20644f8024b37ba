/*
 * Adds chat operations to modal hosting: clearing input, setting a title, sending a message to a
 * user and blocking a user.
 */
package app.chat;

import androidx.annotation.NonNull;

import modal.ModalHost;

import user.User2;

public interface ChatActions extends ModalHost {

    void clearInput();

    void setTitle(String title);

    void sendMessage(@NonNull User2 user, @NonNull String message);

    void blockUser(@NonNull User2 user);
}
