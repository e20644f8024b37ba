// Stands in for subsampling-scale-image-view's SubsamplingScaleImageView (com.davemorrissey.labs), which no registry here serves.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that shows one large image in tiles. This stand-in decodes nothing, so it shows no image;
 * recycle() releases what it holds, after which it draws nothing until given a new image.
 */
public class SubsamplingScaleImageView extends View {
    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void recycle() {
        invalidate();
    }
}
