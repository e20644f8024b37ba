/*
 * Animator listener that passes start straight to onAnimationStarted and posts end to the main
 * looper, where onAnimationEndOnMain runs. Cancel, repeat, pause and resume are final no-ops, so
 * subclasses can react only to start and end.
 */
package app.base2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

/**
 * AnimatorListenerAdapter that delivers the end callback on the main thread.
 */
public class MainThreadAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Bound to the main looper in the constructor, so posts run on the main thread whichever
     * thread ended the animation.
     */
    public Handler mainHandler;

    public MainThreadAnimatorListener() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
        onAnimationStarted(animation);
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // Posting always defers the call, even when the end fires on the main thread, so
        // onAnimationEndOnMain runs after this callback returns.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onAnimationEndOnMain(animation);
            }
        });
    }

    public void onAnimationStarted(final Animator animation) {

    }

    public void onAnimationEndOnMain(final Animator animation) {

    }

    /**
     * Final and empty. A cancelled Animator still calls onAnimationEnd, so cancellation reaches
     * subclasses only as an end.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationPause(Animator animation) {
    }

    @Override
    public final void onAnimationResume(Animator animation) {
    }
}
