/*
 * Base for an overlay that shows progress inside a container through a ProgressViewHolder, where
 * subclasses supply setProgress and getProgress. The constructor starts with animating off, scale
 * 1 and offset 0. detachView takes the holder's root view out of whatever parent holds it.
 */
package ui.progress;

import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

public abstract class ProgressOverlay {
    public static final String TAG = "a";
    public ViewGroup container;
    public ProgressViewHolder holder;
    public boolean animating;
    public float currentProgress;
    public float targetProgress;
    public abstract void setProgress(float progress);
    public abstract float getProgress();

    public float scale;
    public float offset;

    public ProgressOverlay(ViewGroup container, ProgressViewHolder holder) {
        if (PatchProxy.applyVoidTwoRefs(container, holder, this, ProgressOverlay.class, "1")) {
            return;
        }
        animating = false;
        scale = 1.0f;
        offset = 0.0f;
        this.container = container;
        this.holder = holder;
    }

    public final void detachView() {
        if (PatchProxy.applyVoid(this, ProgressOverlay.class, "7")) {
            return;
        }
        // Removal happens only when a parent exists, so calling this on a detached view does
        // nothing; the parent is cast to ViewGroup.
        if (holder.getRootView().getParent() != null) {
            ((ViewGroup) holder.getRootView().getParent()).removeView(holder.getRootView());
        }
    }
}
