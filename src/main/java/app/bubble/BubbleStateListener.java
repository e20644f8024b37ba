/*
 * Receives a bubble's show, dismiss, cancel and dismiss-reason events from BubblePopupPresenter.
 * RetryBubbleScheduler.dismiss also calls onShow, passing null.
 */
package app.bubble;

import markers.BubbleEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pop.Bubble;

/** 泡泡状态回调。 */
public interface BubbleStateListener {
    @BubbleEvent
    void onShow(@Nullable Bubble pop) ;

    @BubbleEvent
    void onDismiss(@NotNull Bubble pop) ;

    @BubbleEvent
    void onCancel(@NotNull Bubble pop);

    @BubbleEvent
    void onDismissReason(@NotNull Bubble pop, int reason);
}
