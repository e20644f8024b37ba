package com.velbeno.plugin.qrcode.api.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * The scan host's camera preview: a surface that fills the view.
 */
public class CameraPreviewV2 extends FrameLayout {
    public final SurfaceView surfaceView;

    public CameraPreviewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
