package com.velbeno.gifshow.widget.textview;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class ClickablePressedSpanTextView extends TextView {
    public static int longPressDelay = ViewConfiguration.getLongPressTimeout();
    public ClickableSpan pressedSpan;
    public boolean spanPressed;
    public Runnable pendingPress;

    public ClickablePressedSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearPendingPress() {
        if (pendingPress != null) {
            removeCallbacks(pendingPress);
            pendingPress = null;
        }
    }

    public void updatePressedState(boolean pressed, boolean invalidate) {
        spanPressed = pressed;
        if (invalidate) {
            invalidate();
        }
    }
}
