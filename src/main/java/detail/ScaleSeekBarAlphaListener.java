/*
 * Feeds each frame of a float animation into the seek bar's animatedAlpha and redraws the bar.
 */
package detail;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.detail.view.ScaleAnimSeekBar;

public final class ScaleSeekBarAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleAnimSeekBar seekBar;

    public ScaleSeekBarAlphaListener(ScaleAnimSeekBar scaleAnimSeekBar) {
        this.seekBar = scaleAnimSeekBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ScaleAnimSeekBar seekBar = this.seekBar;
        // The cast needs a Float-valued animator such as ValueAnimator.ofFloat; an Integer value
        // would throw ClassCastException.
        seekBar.animatedAlpha = (Float) valueAnimator.getAnimatedValue();
        // Without this call the new alpha would only show on the next unrelated redraw.
        seekBar.invalidate();
    }
}
