/*
 * Runs on each animator frame and darkens the preview root's black background in step with the
 * animated fraction. The same fraction then goes to setBackgroundAlpha.
 */
package app.comment.preview;

import android.animation.ValueAnimator;
import android.graphics.Color;

public final class BackgroundAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final boolean opaque;
    public final ImagePreviewPresenter2 presenter;
    public final float maxAlpha;

    public BackgroundAlphaUpdater(ImagePreviewPresenter2 presenter, boolean opaque, float maxAlpha) {
        this.presenter = presenter;
        this.opaque = opaque;
        this.maxAlpha = maxAlpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ImagePreviewPresenter2 presenter = this.presenter;
        boolean opaque = this.opaque;
        float maxAlpha = this.maxAlpha;
        // The animator must produce Float values, or this cast throws. When opaque, the alpha
        // scales to 255, so 0.5 gives (int) 127.5 = 127. Otherwise it scales to maxAlpha, so with
        // maxAlpha 200 a value of 0.5 gives 100.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        if (opaque) {
            presenter.previewRoot.setBackgroundColor(Color.argb((int) (255.0f * floatValue), 0, 0, 0));
        } else {
            presenter.previewRoot.setBackgroundColor(Color.argb((int) (maxAlpha * floatValue), 0, 0, 0));
        }
        presenter.setBackgroundAlpha(floatValue);
    }
}
