package com.kwai.component.tabs.panel;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import panelcore.ConfigUpdateCallback;
import panelcore.PanelAnimator;
import panelcore.SessionPageInfoModule;

/**
 * The controller of a tabs panel: it keeps the fragment's view at the bottom of its container at
 * the height its calculator gives, slides it up to show it and down out of sight to hide it, and
 * tells its callback how far the panel is open and when it has expanded or collapsed.
 */
public class BridgeConfigMapImpl {

    /**
     * Told as the panel slides, once it has expanded or collapsed, and when it asks to be closed.
     */
    public interface Callback {
        void onScrolled(int closeEvent, int currentButtonIndex, int lastButtonIndex, float slideOffset,
                int currentBottomHeight);

        void onExpanded(boolean isNfc);

        void onCollapsed(boolean isNfc);

        void onRequestClose();
    }

    public Fragment fragment;

    public SessionPageInfoModule heightCalculator;

    public PanelAnimator animator = PanelAnimator.DEFAULT;

    public Callback callback;

    public Animator running;

    public boolean shown;

    public int height;

    public void attach(Fragment fragment, SessionPageInfoModule heightCalculator, PanelAnimator animator) {
        this.fragment = fragment;
        this.heightCalculator = heightCalculator;
        this.animator = animator;
        applyHeight();
        View panel = panel();
        if (panel != null) {
            // Out of sight until shown.
            panel.setTranslationY(height);
            panel.setVisibility(View.INVISIBLE);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isShown() {
        return shown;
    }

    public void show() {
        slide(true, 0, null);
    }

    public void showWithAnimation(long duration, Interpolator interpolator) {
        slide(true, duration, interpolator);
    }

    public void hide() {
        slide(false, 0, null);
    }

    public void hideWithAnimation(long duration, Interpolator interpolator) {
        slide(false, duration, interpolator);
    }

    /**
     * Works the height out again (for example after a fold or unfold) and hands it to updateCallback.
     */
    public void updateHeight(int closeEvent, SessionPageInfoModule heightCalculator, ConfigUpdateCallback updateCallback) {
        this.heightCalculator = heightCalculator;
        applyHeight();
        View panel = panel();
        if (panel != null && !shown) {
            panel.setTranslationY(height);
        }
        if (updateCallback != null) {
            updateCallback.onHeightUpdated(height);
        }
    }

    /**
     * A panel in view takes the height its calculator gives now (the window may have changed).
     */
    public void refreshIfShowing() {
        if (shown) {
            applyHeight();
        }
    }

    public void release() {
        if (running != null) {
            running.cancel();
            running = null;
        }
        fragment = null;
    }

    public View panel() {
        return fragment == null ? null : fragment.getView();
    }

    public void applyHeight() {
        if (fragment == null || heightCalculator == null) {
            return;
        }
        height = heightCalculator.getHeight(fragment.getActivity());
        View panel = panel();
        if (panel == null) {
            return;
        }
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM;
        }
        panel.setLayoutParams(params);
    }

    public void slide(boolean toShown, long duration, Interpolator interpolator) {
        View panel = panel();
        if (panel == null) {
            return;
        }
        if (running != null) {
            running.cancel();
            running = null;
        }
        shown = toShown;
        panel.setVisibility(View.VISIBLE);
        float target = toShown ? 0 : height;
        Runnable onEnd = () -> {
            if (shown != toShown) {
                // A later slide the other way cancelled this one.
                return;
            }
            running = null;
            if (!toShown) {
                panel.setVisibility(View.INVISIBLE);
            }
            reportScroll(panel);
            if (callback != null) {
                if (toShown) {
                    callback.onExpanded(false);
                } else {
                    callback.onCollapsed(false);
                }
            }
        };
        if (duration <= 0) {
            panel.setTranslationY(target);
            onEnd.run();
            return;
        }
        running = animator.animate(panel, target, duration, interpolator, () -> reportScroll(panel), onEnd);
    }

    public void reportScroll(View panel) {
        if (callback == null || height <= 0) {
            return;
        }
        int visible = Math.max(0, Math.round(height - panel.getTranslationY()));
        callback.onScrolled(shown ? 0 : 1, 0, 0, (float) visible / height, visible);
    }
}
