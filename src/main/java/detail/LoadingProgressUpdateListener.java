/*
 * Copies each animated integer into the loading progress bar and requests a redraw.
 */
package detail;

import android.animation.ValueAnimator;
import android.util.Log;
import android.widget.ProgressBar;

import com.velbeno.gifshow.detail.view.JalraTraVideoLoadingProgressBar;

import logging.Logger;

public final class LoadingProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final JalraTraVideoLoadingProgressBar progressBar;

    public LoadingProgressUpdateListener(JalraTraVideoLoadingProgressBar jalraTraVideoLoadingProgressBar) {
        this.progressBar = jalraTraVideoLoadingProgressBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressBar progressBar = this.progressBar;
        // The animated value must be an Integer, as from ValueAnimator.ofInt; a float animator
        // would throw ClassCastException here.
        progressBar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
        try {
            // postInvalidate may be called off the UI thread; any exception from it is logged with
            // its stack trace under the SPVideoLoadingProgressBar tag instead of propagating.
            progressBar.postInvalidate();
        } catch (Exception e) {
            Logger.get().log("SPVideoLoadingProgressBar", Log.getStackTraceString(e));
        }
    }
}
