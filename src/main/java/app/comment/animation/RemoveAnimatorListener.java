/*
 * Listens to one item's remove animation and cleans up when it ends. It detaches itself from the
 * view's ViewPropertyAnimator and resets the view's alpha to 1 so a reused view is not left faded.
 * Then it reports the removal finished, drops the holder from the pending list it was given and
 * reports overall completion.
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
 * ItemAnimator removeAnimation的监听器，用于执行结束后reset属性，并且移除动画对象的引用
 */
public class RemoveAnimatorListener extends AnimatorListenerAdapter {

    public final ItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;
    public final ArrayList pending;

    public RemoveAnimatorListener(ItemAnimator animator, RecyclerView.ViewHolder holder, ViewPropertyAnimator viewAnimator, View view,ArrayList pending) {
        this.animator = animator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
        this.pending = pending;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, RemoveAnimatorListener.class, "1")) {
            return;
        }
        // Only a null check on the owning animator; it throws NullPointerException if that
        // animator is missing.
        Objects.requireNonNull(this.animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // There is no cancel handler; Android's Animator calls onAnimationEnd after a cancel as
        // well, so a cancelled removal gets the same cleanup.
        if (PatchProxy.applyVoidOneRefs(animator, this, RemoveAnimatorListener.class, "2")) {
            return;
        }
        Logger2.get().debug("BaseCommentItemAnimator","remove onAnimationEnd() called with: holder = [" + this.holder + "], animator = [" + animator + "]");
        this.viewAnimator.setListener(null);
        this.view.setAlpha(1);
        this.animator.dispatchRemoveFinished(this.holder);
        this.pending.remove(this.holder);
        // Comes last, once the holder has already left pending.
        this.animator.dispatchFinished();
    }

}
