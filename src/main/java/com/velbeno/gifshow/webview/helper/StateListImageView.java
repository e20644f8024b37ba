package com.velbeno.gifshow.webview.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class StateListImageView extends ImageView {
    private Drawable normalDrawable;
    private Drawable pressedDrawable;

    public StateListImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalImageRes(int normalImageRes) {
        setNormalDrawable(normalImageRes > 0 ? getContext().getDrawable(normalImageRes) : null);
    }

    public void setPressedImageRes(int pressedImageRes) {
        setPressedDrawable(pressedImageRes > 0 ? getContext().getDrawable(pressedImageRes) : null);
    }

    public void setNormalDrawable(Drawable drawable) {
        this.normalDrawable = drawable;
        updateDrawable();
    }

    public void setPressedDrawable(Drawable drawable) {
        this.pressedDrawable = drawable;
        updateDrawable();
    }

    private void updateDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        if (pressedDrawable != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }
        if (normalDrawable != null) {
            drawable.addState(new int[0], normalDrawable);
        }
        setImageDrawable(drawable);
    }
}
