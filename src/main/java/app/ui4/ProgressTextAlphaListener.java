/*
 * Animator update listener that passes each animated value, cast to int, to the seek bar as its
 * progress text alpha. The animator must produce Integer values, or the cast throws.
 */
package app.ui4;

import android.animation.ValueAnimator;

import com.kwai.feature.post.api.widget.PrettifyDoubleSeekBar;

/**
 * 进度文字透明度动画监听器
 */
public final class ProgressTextAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final PrettifyDoubleSeekBar seekBar;

    public ProgressTextAlphaListener(final PrettifyDoubleSeekBar seekBar) {
        super();
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) { 
		seekBar.setProgressTextAlpha((int) valueAnimator.getAnimatedValue()); 
	}
}
