package com.velbeno.gifshow.fragment;

import android.view.Gravity;
import android.view.Window;

import app.base2.ValueTransformer;

/**
 * Anchors a container dialog's window at the bottom before it is laid out.
 */
public final class DialogWindowPreparer implements ValueTransformer.Action<Window> {
    public static final DialogWindowPreparer INSTANCE = new DialogWindowPreparer();

    @Override
    public void apply(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }
}
