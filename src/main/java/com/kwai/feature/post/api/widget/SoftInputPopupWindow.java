package com.kwai.feature.post.api.widget;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A popup shown over the soft input. It keeps the keyboard's height once known, and tells its
 * listener that height once, when the keyboard first shows (see SoftInputInsetsListener).
 */
public class SoftInputPopupWindow extends PopupWindow {

    /** Told the soft input's height in pixels. */
    public interface OnSoftInputListener {
        void onSoftInputHeight(int height);
    }

    // 0 until the keyboard's height is known.
    public int softInputHeight;

    public boolean heightDispatched;

    public OnSoftInputListener listener;

    public SoftInputPopupWindow(Context context) {
        super(context);
    }
}
