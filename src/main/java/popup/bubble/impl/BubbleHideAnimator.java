/*
 * Fades the bubble view out and shrinks it to 80% on both axes over 240 ms, slowing toward the
 * end. The scale shrinks toward a pivot that BubbleStyles.applyPivot moves onto the arrow for the
 * builder's position.
 */
package popup.bubble.impl;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.kwai.library.widget.popup.bubble.Bubble;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.common.PopupInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The animation when bubble hides */
public final class BubbleHideAnimator implements PopupInterface.OnAnimatorCallback {

    public final Bubble.Builder builder;

    public BubbleHideAnimator(Bubble.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void onStartAnimator(@NotNull View view, @Nullable Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.8f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, scaleX, scaleY);
        animatorSet.setDuration(240);
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        // The caller's listener is attached before start, so it receives every event of the set,
        // including its end.
        if (null != listener) animatorSet.addListener(listener);
        BubbleStyles styles = BubbleStyles.instance;
        BubbleInterface.Position position = this.builder.getBubblePosition();
        // The pivot is set before start, so the shrink heads toward the arrow from the first
        // frame; applyPivot leaves the pivot alone when there is no arrow view or the view is not
        // a LinearLayout.
        styles.applyPivot(view, position);
        animatorSet.start();
    }

}
