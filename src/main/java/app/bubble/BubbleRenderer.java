/*
 * Rendering delegate told when a bubble attaches to an activity and when it shows;
 * BubbleDelegateHolder.delegate holds one.
 */
package app.bubble;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

import app.pop.Bubble;

/** 泡泡渲染委托。 */
public interface BubbleRenderer {
    void onAttach(@NotNull Activity activity, @NotNull Bubble pop);

    void onShow(@NotNull Bubble pop);
}
