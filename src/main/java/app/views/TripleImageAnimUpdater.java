/*
 * Applies one frame of a TabTripleImageRotateView rotation: the animated value divided by 500
 * gives a fraction that slides image 0 right, fades image 1 from 1 to 0.4 while moving it to 0 and
 * shrinking it from 1.222 to 1, and brightens image 2 to 1 while growing it to 1.222.
 */
package app.views;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.widget.TabTripleImageRotateView;

public final class TripleImageAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TabTripleImageRotateView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        float fraction = (Float) it.getAnimatedValue() / 500.0F;
        view.imageViews.get(0).setTranslationX(view.getStageLength() * 2 * fraction);
        KwaiImageView middleImage = view.imageViews.get(1);
        float alphaDelta = 0.6F * fraction;
        middleImage.setAlpha(1.0F - alphaDelta);
        view.imageViews.get(1).setTranslationX(view.getStageLength() * (1.0F - fraction));
        float scaleDelta = 0.222F * fraction;
        view.scaleView(view.imageViews.get(1), 1.222F - scaleDelta);
        view.imageViews.get(2).setAlpha(alphaDelta + 0.4F);
        // Image 2 moves on a squared curve: at fraction 0.5 it sits at 1.75 stage lengths rather
        // than 1.5.
        view.imageViews.get(2).setTranslationX(view.getStageLength() * (2.0F - fraction * fraction));
        view.scaleView(view.imageViews.get(2), scaleDelta + 1.0F);
    }

    public TripleImageAnimUpdater(TabTripleImageRotateView view) {
        this.view = view;
    }
}
