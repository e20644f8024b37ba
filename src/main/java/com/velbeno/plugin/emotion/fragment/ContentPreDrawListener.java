package com.velbeno.plugin.emotion.fragment;

import android.view.ViewTreeObserver;

/** Keeps the panel height of the last layout, so the panel can be sized before it is shown. */
public final class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final EmotionFloatEditorFragment fragment;

    public ContentPreDrawListener(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        fragment.lastPanelHeight = fragment.getTotalPanelHeight();
        return true;
    }
}
