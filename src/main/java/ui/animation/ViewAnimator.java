/*
 * Wraps a view with a value animator and a set of extra animator listeners. The inner
 * ForwardingAnimatorListener relays start and end events to every listener in that set. If the
 * patch proxy reports that it handled construction, view stays null.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.kwai.robust.PatchProxy;

import java.util.HashSet;

import util.CollectionUtils;

public class ViewAnimator {
    public boolean running;
    public ValueAnimator animator;
    public View view;
    public ForwardingAnimatorListener listener;
    /**
     * The inner listener reads this set on each event. A HashSet gives listeners no fixed
     * notification order.
     */
    public HashSet<Animator.AnimatorListener> listeners;

    public ViewAnimator(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ViewAnimator.class, "1")) {
            return;
        }
        this.view = view;
    }

    /**
     * Non-static, so it reads the enclosing instance's listeners field. Cancel and repeat events
     * are not forwarded because the adapter's versions do nothing.
     */
    public class ForwardingAnimatorListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationStart(Animator animation) {
            if (PatchProxy.applyVoidOneRefs(animation, this, ForwardingAnimatorListener.class, "1")) {
                return;
            }
            if (!CollectionUtils.isEmpty(listeners)) {
                // Iterates over a shallow clone so a listener can add or remove listeners during
                // its callback without causing a ConcurrentModificationException.
                for (Animator.AnimatorListener listener: (HashSet<Animator.AnimatorListener>) listeners.clone()) {
                    listener.onAnimationStart(animation);
                }
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (PatchProxy.applyVoidOneRefs(animation, this, ForwardingAnimatorListener.class, "2")) {
                return;
            }
            if (!CollectionUtils.isEmpty(listeners)) {
                // Iterates over a clone for the same reason, so a listener that removes itself on
                // end is still called this time.
                for (Animator.AnimatorListener listener: (HashSet<Animator.AnimatorListener>) listeners.clone()) {
                    listener.onAnimationEnd(animation);
                }
            }
        }
    }
}
