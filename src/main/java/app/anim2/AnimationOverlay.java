/*
 * Holds the shared state of one overlay animation: its container, a Lottie view, an image view, an
 * active flag and an optional end listener. Other classes in this package read and change these
 * public fields directly. The constructor sets only the container.
 */
package app.anim2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.robust.PatchProxy;

public class AnimationOverlay {

    public boolean active;

    public OnEndListener endListener;

    public LottieAnimationView lottieView;

    public ImageView imageView;

    public View view;
    public ViewGroup container;

    public interface OnDismissListener {
        void onDismissed();
    }

    public interface OnEndListener {
        void onEnd();
    }

    public AnimationOverlay(ViewGroup container) {
        // If the patch proxy handles construction, container stays null.
        if (PatchProxy.applyVoidOneRefs(container, this, AnimationOverlay.class, "1")) {
            return;
        }
        this.container = container;
    }

}
