package com.velbeno.gifshow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageSwitcher;

/**
 * Image switcher of the camera tab icon.
 */
public class CameraIconImageSwitcher extends ImageSwitcher {
    public CameraIconImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
