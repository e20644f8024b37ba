package com.velbeno.gifshow.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Badge on a live cover: a background image (or plain background drawable) under an icon. The
 * drawables of the shown badge come in an IconConfig, whose listener hears how loading went.
 */
public class LiveCoverIconView extends FrameLayout {

    public interface LoadListener {
        void onSuccess();

        void onFailure();
    }

    public static class IconConfig {
        public Drawable iconDrawable;
        public Drawable backgroundDrawable;
        public LoadListener loadListener;
    }

    public final ImageView backgroundImage;
    public final ImageView iconImage;
    public IconConfig config;

    public LiveCoverIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundImage = new ImageView(context);
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backgroundImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        iconImage = new ImageView(context);
        addView(iconImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void updateIcon(IconConfig config) {
        this.config = config;
        requestLayout();
    }

    public void resetBackground() {
        setBackground(null);
        backgroundImage.setImageDrawable(null);
    }
}
