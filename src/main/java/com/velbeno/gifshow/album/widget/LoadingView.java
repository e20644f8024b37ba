package com.velbeno.gifshow.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner the album shows while its assets load.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A spinner drawn with the given style resource. */
    public LoadingView(Context context, int styleRes) {
        super(context, null, 0, styleRes);
    }

    /** Runs or stops the spinner; the text, when given, is read out as its description. */
    public void setLoading(boolean loading, CharSequence text) {
        setIndeterminate(loading);
        setContentDescription(text);
    }
}
