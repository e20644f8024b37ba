/*
 * Global-layout listener that acts only on the first layout pass. It unregisters itself from the
 * host's view pager, then has the host recompute its scale and start its transition.
 */
package app.preview.animation;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PreviewTransitionHelper host;

    public OneShotLayoutListener(PreviewTransitionHelper host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        if (!PatchProxy.applyVoid(this, OneShotLayoutListener.class, "1")) {
            ViewGroup viewPager = this.host.viewPager;
            // A null view pager throws a NullPointerException here instead of going on.
            if (viewPager == null) {
                Intrinsics.throwNpe();
            }
            // Removing the listener first stops later layout passes from calling updateScale and
            // playTransition again.
            viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.host.updateScale();
            this.host.playTransition();
        }
    }
}
