/*
 * One-shot global layout listener that makes a view square. Once the view has a real size, it
 * grows the shorter side to the longer one and stops listening.
 */
package app.fragment.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;

public class SquareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ProgressFragment fragment;

    public SquareLayoutListener(ProgressFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // When PatchProxy reports the call as handled, the body below is skipped.
        if (PatchProxy.applyVoid(this, SquareLayoutListener.class, "1")) {
            return;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Before the first real layout one size is zero, so the listener stays registered and
        // tries again on the next pass.
        if (width > 0 && height > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (width != height && layoutParams != null) {
                // For example, 120x80 becomes 120x120. An already square view, or one without
                // layout params, only unregisters.
                layoutParams.height = layoutParams.width = Math.max(width, height);
                view.setLayoutParams(layoutParams);
            }
        }
    }
}
