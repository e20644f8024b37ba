package com.velbeno.login.authorization.slide;

import android.content.Context;
import android.util.AttributeSet;

import com.kwai.library.widget.scrollview.HorizontalSlideView;

import lanvovik.SlideUpdateTask;

/**
 * Slide row of the authorization screens; once opened it posts the open to its listener.
 */
public class AuthHorizontalSlideView extends HorizontalSlideView {
    public SlideListener listener;

    public AuthHorizontalSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSlideListener(view -> {
            if (listener != null) {
                post(new SlideUpdateTask(this));
            }
        });
    }

    public interface SlideListener {
        void onSlide(AuthHorizontalSlideView view);
    }

    public interface OnResetListener extends HorizontalSlideView.OnResetListener {
        void resetSlideView(HorizontalSlideView view);
    }
}
