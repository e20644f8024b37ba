/*
 * Animator listener tied to a PreviewTransitionHelper. It makes the helper's image view VISIBLE
 * when the animation starts and INVISIBLE when it ends. The end is handled through the main-thread
 * callback of MainThreadAnimatorListener. On each event the image view is looked up again, and the
 * change is skipped when the view is null.
 */
package app.preview.animation;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import app.base2.MainThreadAnimatorListener;

public final class ViewVisibilityListener extends MainThreadAnimatorListener {
    public final PreviewTransitionHelper target;

    public ViewVisibilityListener(PreviewTransitionHelper target) {
        this.target = target;
    }

    @Override
    public void onAnimationEndOnMain(@Nullable Animator Animator) {
        if (!PatchProxy.applyVoidOneRefs(Animator, this, ViewVisibilityListener.class, "2")) {
            // The view is fetched again here rather than cached, so the end step hides whatever
            // view the helper holds at that moment.
            ImageView imageView = this.target.getImageView();
            if (imageView != null) {
                // INVISIBLE: the view is hidden but still takes layout space.
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onAnimationStarted(@Nullable Animator Animator) {
        if (!PatchProxy.applyVoidOneRefs(Animator, this, ViewVisibilityListener.class, "1")) {
            // If the helper has no image view yet, the start leaves visibility unchanged.
            ImageView imageView = this.target.getImageView();
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
