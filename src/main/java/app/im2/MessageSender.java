/*
 * Static entry point for handing a message to an ImMessageSender with a target, message id, three
 * flags and a callback.
 */
package app.im2;

import androidx.annotation.NonNull;

import callback.SendCallback;

public final class MessageSender {
    public static void send(ImMessageSender sender, String targetId, com.kwai.imsdk.msg.KwaiMsg message, String messageId, boolean v4, boolean bizCheck, @NonNull boolean userBlock, SendCallback callback) {}
}
