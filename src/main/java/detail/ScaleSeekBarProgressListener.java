/*
 * Turns each animated float into the seek bar's progress value and applies it.
 */
package detail;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.detail.view.ScaleAnimSeekBar;

public final class ScaleSeekBarProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleAnimSeekBar seekBar;

    public ScaleSeekBarProgressListener(ScaleAnimSeekBar scaleAnimSeekBar) {
        this.seekBar = scaleAnimSeekBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ScaleAnimSeekBar seekBar = this.seekBar;
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // The float is truncated toward zero before toProgress, so 42.9 becomes 42, while
        // applyProgress still gets the unrounded 42.9.
        seekBar.progress = seekBar.toProgress((int) floatValue);
        seekBar.applyProgress(floatValue);
    }
}
