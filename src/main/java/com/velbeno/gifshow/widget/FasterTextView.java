package com.velbeno.gifshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FasterTextView extends TextView {
    public FasterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
