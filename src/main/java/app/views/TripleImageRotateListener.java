/*
 * Drives a TabTripleImageRotateView through its rotation cycle from animator callbacks: start
 * prepares the two trailing images, cancel resets them, and end rotates the image list, lays it
 * out and schedules the next run. rotateCount, stored on the view, groups rotations into bursts of
 * three.
 */
package app.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.widget.TabTripleImageRotateView;

public class TripleImageRotateListener extends AnimatorListenerAdapter {
    public final TabTripleImageRotateView view;

    public TripleImageRotateListener(TabTripleImageRotateView view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator anim) {
        if (PatchProxy.applyVoidOneRefs(anim, this, TripleImageRotateListener.class, "1")) {
            return;
        }

        super.onAnimationCancel(anim);
        view.resetImages();
    }

    @Override
    public void onAnimationStart(Animator anim) {
        if (PatchProxy.applyVoidOneRefs(anim, this, TripleImageRotateListener.class, "2")) {
            return;
        }

        super.onAnimationStart(anim);
        view.prepareImage(view.imageViews.get(1), 1);
        view.prepareImage(view.imageViews.get(2), 2);
        view.invalidate();
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        if (PatchProxy.applyVoidOneRefs(anim, this, TripleImageRotateListener.class, "3")) {
            return;
        }

        super.onAnimationEnd(anim);
        if (view.stopped) {
            return;
        }
        // Front image moves to the back: [A, B, C] becomes [B, C, A].
        KwaiImageView view0 = view.imageViews.remove(0);
        view.imageViews.add(2, view0);
        view.layoutImages(view.imageViews.get(0), view.imageViews.get(1), view.imageViews.get(2));
        view.rotateCount += 1;
        // After counts 1 and 2 the next rotation follows in 500ms; count 3 resets the count to 0
        // and waits 2000ms.
        if (view.rotateCount < 3) {
            view.postDelayed(view.rotateRunnable, 500);
        } else {
            view.rotateCount = 0;
            view.postDelayed(view.rotateRunnable, 2000);
        }
    }
}
