/*
 * Listener attached to each enter animation. It reveals the preview root and publishes true on
 * animStateSubject when the animation starts; on end it restores full opacity, publishes false and
 * queues the action-bar show event.
 */
package app.comment.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.kwai.robust.PatchProxy;

public class PreviewAnimatorListener extends AnimatorListenerAdapter {
    public final ImagePreviewPresenter2 presenter;

    public PreviewAnimatorListener(ImagePreviewPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, PreviewAnimatorListener.class, "1")) {
            return;
        }
        super.onAnimationEnd(animation);

        this.presenter.previewRoot.setAlpha(1);
        this.presenter.setBackgroundAlpha(1);

        // Posting with zero delay still defers the show event to a later main-thread message, so
        // subscribers get it after the false anim-state event below.
        this.presenter.previewRoot.postDelayed(new ShowActionBarRunnable(this), 0);
        this.presenter.animStateSubject.onNext(false);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, PreviewAnimatorListener.class, "2")) {
            return;
        }
        super.onAnimationStart(animation);

        this.presenter.previewRoot.setVisibility(View.VISIBLE);
        this.presenter.animStateSubject.onNext(true);
    }
}
