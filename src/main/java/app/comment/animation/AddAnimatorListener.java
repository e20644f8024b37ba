/*
 * Listens to one item's add animation and cleans up once it stops. The ItemAnimator creates it
 * with the holder, its view, the view's ViewPropertyAnimator and the pending list holding that
 * holder. On end it detaches itself, reports the add finished, drops the holder from pending and
 * then reports overall completion. A cancel also restores full alpha.
 */
package app.comment.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

import app.common.Logger2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * ItemAnimator addAnimation的监听器，用于执行结束后reset属性，并且移除动画对象的引用
 */
public class AddAnimatorListener extends AnimatorListenerAdapter {

    public final ItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator viewAnimator;
    public final ArrayList pending;

    public AddAnimatorListener(ItemAnimator animator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator viewAnimator,ArrayList pending) {
        this.animator = animator;
        this.holder = holder;
        this.view = view;
        this.viewAnimator = viewAnimator;
        this.pending = pending;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, AddAnimatorListener.class, "1")) {
            return;
        }
        // Only a null check on the owning animator: it throws NullPointerException when none was
        // given and otherwise does nothing.
        Objects.requireNonNull(this.animator);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, AddAnimatorListener.class, "2")) {
            return;
        }
        // Restores full opacity so an interrupted fade-in leaves the item visible; Android's
        // Animator still calls onAnimationEnd after a cancel, so the cleanup below runs as well.
        this.view.setAlpha(1);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, AddAnimatorListener.class, "3")) {
            return;
        }
        Logger2.get().debug("BaseCommentItemAnimator","add onAnimationEnd() called with: holder = [" + this.holder + "], animator = [" + animator + "]");
        // The view keeps the same ViewPropertyAnimator across animations, so clearing the listener
        // stops this one from firing for a later animation on that view.
        this.viewAnimator.setListener(null);
        this.animator.dispatchAddFinished(this.holder);
        this.pending.remove(this.holder);
        // Comes last, once the holder is already out of pending.
        this.animator.dispatchFinished();
    }
}
