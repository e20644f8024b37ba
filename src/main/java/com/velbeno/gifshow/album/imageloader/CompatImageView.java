package com.velbeno.gifshow.album.imageloader;

import android.content.Context;
import android.util.AttributeSet;

import com.velbeno.gifshow.image.KwaiImageView;

/**
 * The image view of the album screens: a KwaiImageView the album's image loaders draw into.
 */
public class CompatImageView extends KwaiImageView {

    public CompatImageView(Context context) {
        super(context);
    }

    public CompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
