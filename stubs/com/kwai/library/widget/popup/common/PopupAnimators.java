// Stand-in for the Kwai widget library's PopupAnimators: the default fade in and fade out of a popup view.
package com.kwai.library.widget.popup.common;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class PopupAnimators {
    private static final long DURATION_MS = 200L;

    private PopupAnimators() {
    }

    public static void showAnimator(View view, Animator.AnimatorListener listener) {
        start(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f), listener);
    }

    public static void dismissAnimator(View view, Animator.AnimatorListener listener) {
        start(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f), listener);
    }

    public static void defaultShowAnimator(View view, Animator.AnimatorListener listener) {
        showAnimator(view, listener);
    }

    public static void defaultDismissAnimator(View view, Animator.AnimatorListener listener) {
        dismissAnimator(view, listener);
    }

    private static void start(Animator animator, Animator.AnimatorListener listener) {
        animator.setDuration(DURATION_MS);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
