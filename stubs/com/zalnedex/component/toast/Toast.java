package com.zalnedex.component.toast;

import android.content.Context;

import com.tkruntime.v8.V8Object;

import runtime.SheetParams;

// Stands in for the Tachikoma engine's toast component: shows a script's short message with Android's own toast.
public class Toast {
    private final Context context;
    private android.widget.Toast shown;

    public Toast(SheetParams params) {
        this.context = params != null ? params.context : null;
    }

    /** duration is "long" for a long toast, anything else for a short one. */
    public void show(String text, String duration) {
        hide();
        if (context == null || text == null) {
            return;
        }
        shown = android.widget.Toast.makeText(context, text,
                "long".equals(duration) ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT);
        shown.show();
    }

    /** A custom toast needs the engine's view; without it the text is shown as a plain toast. */
    public void custom(V8Object view, String text, String duration, int gravity) {
        show(text, duration);
        if (shown != null && gravity != 0) {
            shown.setGravity(gravity, 0, 0);
        }
    }

    public void hide() {
        if (shown != null) {
            shown.cancel();
            shown = null;
        }
    }
}
