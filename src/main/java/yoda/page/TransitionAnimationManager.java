/*
 * Drives a Lottie view through show and hide transitions and reports their outcome to page
 * callbacks. transitionState tracks the phase, and the cached animator listener advances it when
 * an animation ends: 1 becomes 2 and fires the show callback, while 3 becomes 4, hides the view
 * and fires the hide callback. Load failures from setAnimationFromFile or the two failure
 * listeners go to onLottieFailure, which resets the state to 0 and records the error. Most methods
 * first give PatchProxy a chance to handle the call and return early if it does.
 */
package yoda.page;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.zip.ZipInputStream;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import logging.Logger2;
import common.TaskExecutor;

public final class TransitionAnimationManager {
    public static final Companion Companion = new Companion();
    @Nullable
    public String animationName;
    @Nullable
    public ValueAnimator.AnimatorUpdateListener updateListener;
    @Nullable
    public Animator.AnimatorListener animatorListener;
    /**
     * Receives "showBridge" when the show animation ends and "playFailed" with the error text when
     * a show load fails.
     */
    @Nullable
    public JsBridge showCallback;
    /**
     * Receives the hide reason when the hide animation ends and "playFailed" when a hide load
     * fails.
     */
    @Nullable
    public JsEventCallback hideCallback;
    @Nullable
    public Boolean keepVisible;
    /**
     * Event name passed to hideCallback when hiding finishes; null falls back to "bridge".
     */
    @Nullable
    public String hideReason;
    /**
     * Set on any load failure; nothing shown here clears it.
     */
    public boolean playFailed;
    @Nullable
    public String failureMessage;
    @Nullable
    public String imageFolder;
    /**
     * The phase values read here: 0 after a failure, 1 while showing, 2 once shown, 3 while hiding
     * and 4 once hidden. Values 1 and 3 must be set before the animation ends for the end handler
     * to act.
     */
    public int transitionState;
    /**
     * The view this manager animates and hides; it is fixed at construction.
     */
    public final LottieAnimationView lottieView;

    /**
     * Records a load failure and notifies only the callback for the failing direction, passing the
     * error's toString text. The view is then hidden in a posted task.
     */
    public final void onLottieFailure(boolean isShow, Throwable error) {
        if (PatchProxy.applyVoidBooleanObject(TransitionAnimationManager.class, "6", (Object) this, isShow, error)) {
            return;
        }
        Logger2.log("YodaTransitionAnimationManager", "onLottieFailure, isShow:" + isShow + "，message:" + error);
        // Resetting to 0 means a later animation end no longer matches the show or hide phase, so
        // no completion callback fires after a failure.
        this.transitionState = 0;
        this.playFailed = true;
        String message = error.toString();
        this.failureMessage = message;
        if (isShow) {
            JsBridge jsBridge = this.showCallback;
            if (jsBridge != null) {
                jsBridge.callBridge("playFailed", message);
            }
        } else {
            JsEventCallback jsEventCallback = this.hideCallback;
            if (jsEventCallback != null) {
                jsEventCallback.onEvent("playFailed", message);
            }
        }
        // The view is set to GONE in a task posted through TaskExecutor, not during this call.
        TaskExecutor.post(new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                lottieView.setVisibility(View.GONE);
                Logger2.log("YodaTransitionAnimationManager", "showTransitionAnimation, FailureListener, set GONE");
            }
        });
    }

    public TransitionAnimationManager(@NotNull LottieAnimationView lottieAnimationView) {
        this.lottieView = lottieAnimationView;
    }

    /**
     * Creates the listener on first call and returns the same instance afterwards. Cancel, repeat
     * and start only log; all state changes happen in onAnimationEnd.
     */
    public final Animator.AnimatorListener getAnimatorListener() {
        Object apply = PatchProxy.apply(this, TransitionAnimationManager.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Animator.AnimatorListener) apply;
        }
        if (this.animatorListener == null) {
            this.animatorListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(@NotNull Animator animator) {
                    if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "3")) {
                        return;
                    }
                    Logger2.log("YodaTransitionAnimationManager", "getAnimatorListener, onAnimationCancel");
                }

                @Override
                public void onAnimationRepeat(@NotNull Animator animator) {
                    if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "4")) {
                        return;
                    }
                    Logger2.log("YodaTransitionAnimationManager", "getAnimatorListener, onAnimationRepeat");
                }

                @Override
                public void onAnimationStart(@NotNull Animator animator) {
                    if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
                        return;
                    }
                    Logger2.log("YodaTransitionAnimationManager", "getAnimatorListener, onAnimationStart");
                }

                @Override
                public void onAnimationEnd(@NotNull Animator animator) {
                    if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "2")) {
                        return;
                    }
                    Logger2.log("YodaTransitionAnimationManager",
                            "getAnimatorListener, onAnimationEnd，mCurrentTransitionState:"
                                    + TransitionAnimationManager.this.getTransitionState());
                    // End of a show: the state moves from 1 to 2 and the show callback gets
                    // "showBridge" with no payload. The view stays visible.
                    if (TransitionAnimationManager.this.getTransitionState() == 1) {
                        Logger2.log("YodaTransitionAnimationManager", "showTransitionAnimation, finished");
                        TransitionAnimationManager.this.setTransitionState(2);
                        JsBridge jsBridge = TransitionAnimationManager.this.showCallback;
                        if (jsBridge != null) {
                            jsBridge.callBridge("showBridge", null);
                        }
                    } else if (TransitionAnimationManager.this.getTransitionState() == 3) {
                        Logger2.log("YodaTransitionAnimationManager", "hideTransitionAnimation, finished");
                        TransitionAnimationManager.this.setTransitionState(4);
                        TaskExecutor.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                                    return;
                                }
                                lottieView.setVisibility(View.GONE);
                                Logger2.log("YodaTransitionAnimationManager", "hideTransitionAnimation, set GONE");
                            }
                        });
                        TransitionAnimationManager manager = TransitionAnimationManager.this;
                        JsEventCallback jsEventCallback = manager.hideCallback;
                        if (jsEventCallback != null) {
                            String reason = manager.hideReason;
                            jsEventCallback.onEvent(reason == null ? "bridge" : reason, null);
                        }
                    }
                }
            };
        }
        return this.animatorListener;
    }

    public final int getTransitionState() {
        return this.transitionState;
    }

    public final void setTransitionState(int state) {
        this.transitionState = state;
    }

    /**
     * Loads an animation from a file path and reports a missing file as a show failure. A null
     * path throws NullPointerException, which is not caught here.
     */
    public final void setAnimationFromFile(String path) {
        try {
            // The suffix check is case-sensitive, so "a.ZIP" takes the plain-file branch.
            if (path.endsWith(".zip")) {
                // The zip is parsed asynchronously, with path as the cache key. Success sets the
                // composition on the view, and failure calls onLottieFailure with isShow true.
                LottieCompositionFactory.fromZipStream(new ZipInputStream(new FileInputStream(path)), path).addListener(lottieView::setComposition)
                        .addFailureListener(error -> onLottieFailure(true, error));
            } else {
                // A non-zip file is handed straight to the view as a stream, with path as the
                // cache key.
                lottieView.setAnimation(new FileInputStream(path), path);
            }
        } catch (FileNotFoundException e) {
            onLottieFailure(true, e);
        }
    }

    /**
     * Empty holder exposed through the static Companion field; it has no members.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
