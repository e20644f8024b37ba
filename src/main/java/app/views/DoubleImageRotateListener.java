/*
 * Drives the rotation cycle of a TabDoubleImageRotateView from animator callbacks: a cancel resets
 * its images, and a finished animation rotates the image list, lays the images out in the new
 * order and schedules the next rotation.
 */
package app.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.widget.TabDoubleImageRotateView;

public class DoubleImageRotateListener extends AnimatorListenerAdapter {
    public final TabDoubleImageRotateView view;

    public DoubleImageRotateListener(TabDoubleImageRotateView view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator anim) {
        if (PatchProxy.applyVoidOneRefs(anim, this, DoubleImageRotateListener.class, "1")) {
            return;
        }
        super.onAnimationCancel(anim);
        view.resetImages();
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        if (PatchProxy.applyVoidOneRefs(anim, this, DoubleImageRotateListener.class, "2")) {
            return;
        }
        super.onAnimationEnd(anim);
        // A stopped view is neither rotated nor rescheduled, which ends the cycle.
        if (view.stopped) {
            return;
        }
        // Moves the front image to the back, e.g. [A, B, C] becomes [B, C, A]; adding at index 2
        // needs at least two images left after the removal.
        KwaiImageView view0 = view.imageViews.remove(0);
        view.imageViews.add(2, view0);
        view.layoutImages(view.imageViews.get(0), view.imageViews.get(1), view.imageViews.get(2));
        view.postDelayed(view.rotateRunnable, 2000);
    }
}
