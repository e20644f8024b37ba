/*
 * Receives share panel events: the panel shown or cancelled for an item state, a result with an
 * action type, or an error. DEFAULT holds the shared NoOpShareCallback instance.
 */
package app.share.operation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 分享结果监听
 */

public interface ShareCallback2 {

     final class NoOpShareCallback {

        public static final NoOpShareCallback INSTANCE = new NoOpShareCallback();
    }

    void onShareShow(@NotNull ShareItemState state);
    void onShareCancel(@NotNull ShareItemState state);

    void onShareResult(@Nullable Object throwable, int actionType);
    void onShareError(@Nullable Object throwable);

    @NotNull
    NoOpShareCallback DEFAULT = NoOpShareCallback.INSTANCE;
}
