package com.velbeno.gifshow.detail.view;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** The detail page's video loading bar; an outside listener may follow its progress animation. */
public class JalraTraVideoLoadingProgressBar extends ProgressBar {
    public AnimatorListenerAdapter animatorListener;

    public JalraTraVideoLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onLoadingFinished() {
        setProgress(0);
        setVisibility(View.GONE);
    }
}
