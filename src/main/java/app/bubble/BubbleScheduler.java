/*
 * Keyed contract for retrying bubbles: one key per scheduled bubble, plus lifecycle and release
 * calls. RetryBubbleScheduler implements it with per-key timers.
 */
package app.bubble;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pop.BubbleParams;

import retry.KrnDynamicHostView;

/** 泡泡重试调度器接口。 */
public interface BubbleScheduler {
    void schedule(@NotNull String key, @Nullable KrnDynamicHostView view, @NotNull BubbleParams config);

    void cancel(@NotNull String key);

    void remove(@NotNull String key);

    void dismiss(@NotNull String key);

    void onBackground();

    void onForeground();

    void release();
}
