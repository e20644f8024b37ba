package com.velbeno.gifshow.webview.helper;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class StateListImageView extends ImageView {
    private int normalImageRes;
    private int pressedImageRes;

    public StateListImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalImageRes(int normalImageRes) {
        this.normalImageRes = normalImageRes;
        updateDrawable();
    }

    public void setPressedImageRes(int pressedImageRes) {
        this.pressedImageRes = pressedImageRes;
        updateDrawable();
    }

    private void updateDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        if (pressedImageRes > 0) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, getContext().getDrawable(pressedImageRes));
        }
        if (normalImageRes > 0) {
            drawable.addState(new int[0], getContext().getDrawable(normalImageRes));
        }
        setImageDrawable(drawable);
    }
}
