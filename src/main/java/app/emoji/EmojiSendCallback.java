package app.emoji;

import androidx.annotation.NonNull;

/**
 * Hears the result of sending an emoji message.
 */
public interface EmojiSendCallback {
    void onSuccess(@NonNull EmojiMessage message);

    void onFailure(EmojiMessage message, int errorCode, String errorMessage);
}
