/*
 * Contract for sending instant messages, with listeners for bitmap supply, cancel by message id, a
 * current user id, and several send variants. The variants differ in which flags they take; resend
 * omits the native-image flag and sendMessage adds a reply target.
 */
package app.im2;

import androidx.annotation.NonNull;

import callback.SendCallback;
import listener.BitmapSupplier;

public interface ImMessageSender extends ImComponent {
    void addListener(BitmapSupplier listener);

    /**
     * Kept only for older callers; it takes no message id, unlike sendAsync.
     */
    @Deprecated
    void sendLegacy(com.kwai.imsdk.msg.KwaiMsg message, String target, boolean hasSignature, boolean prelink, boolean nativeImage, @NonNull SendCallback callback);

    void removeListener(BitmapSupplier listener);

    void cancel(String messageId);

    void setUserId(String userId);

    void sendAsync(String messageId, com.kwai.imsdk.msg.KwaiMsg message, String target, boolean hasSignature, boolean prelink, boolean nativeImage, @NonNull SendCallback callback);

    void resend(String messageId, com.kwai.imsdk.msg.KwaiMsg message, String target, boolean hasSignature, boolean prelink, @NonNull SendCallback callback);

    void sendMessage(String messageId, com.kwai.imsdk.msg.KwaiMsg message, String target, String replyToTarget, boolean hasSignature, boolean nativeImage, @NonNull SendCallback callback);
}
