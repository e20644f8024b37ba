/*
 * Fades the bubble view in while growing it from 80% to full size over 300 ms. The overshoot curve
 * makes the scale pass full size briefly before settling back. The pivot is placed on the arrow
 * for the builder's position through BubbleStyles.applyPivot, so the bubble grows out of its
 * arrow.
 */
package popup.bubble.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.kwai.library.widget.popup.bubble.Bubble;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.common.PopupInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bubble 出现时的动画
 * <p>
 * The animation when bubble shows
 */
public final class BubbleShowAnimator implements PopupInterface.OnAnimatorCallback {

    public final Bubble.Builder builder;

    public BubbleShowAnimator(Bubble.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onStartAnimator(@NotNull View view, @Nullable Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);//from 0 to 1
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1.0f);//from 0.8 scale to normal on x
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1.0f);//from 0.8 scale to normal on y
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, scaleX, scaleY);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new OvershootInterpolator(1.74f));
        // The optional listener is added before start, so it also receives the start event.
        if (listener != null) animatorSet.addListener(listener);
        BubbleStyles styles = BubbleStyles.instance;
        BubbleInterface.Position position = this.builder.getBubblePosition();
        // The pivot must be set before start; applyPivot reads the arrow's current translation, so
        // the arrow should already be placed, as BubblePositionUpdater does.
        styles.applyPivot(view, position);
        animatorSet.start();
    }
}
