package com.velbeno.gifshow.widget.cdn;

import android.content.Context;
import android.util.AttributeSet;

import com.velbeno.gifshow.image.KwaiImageView;

/**
 * An image view for the design kit's icons, which are bound by their resource id.
 */
public class KwaiCDNImageView extends KwaiImageView {
    public KwaiCDNImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindUrl(int resId) {
        setActualImageResource(resId);
    }
}
