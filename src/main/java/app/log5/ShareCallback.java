/*
 * Callbacks for the start, completion, cancel and error of one share attempt.
 */
package app.log5;

import org.jetbrains.annotations.Nullable;

public interface ShareCallback {
    void onCancel();

    void onComplete(@Nullable Object shareChannelDetail);

    void onError(@Nullable Integer code, @Nullable String message);

    void onStart();

    public final class ShareCallbackDefaults {
        /**
         * Ignores shareChannelDetail, mask and obj, and always calls onComplete(null).
         */
        public static void onCompleteDefault(ShareCallback shareCallback, Object shareChannelDetail, int mask, Object obj) {
            shareCallback.onComplete(null);
        }
    }
}
