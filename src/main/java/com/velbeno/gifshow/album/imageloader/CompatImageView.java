package com.velbeno.gifshow.album.imageloader;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;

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

    /**
     * Takes an ImageView scale type for the drawee's actual image; types Fresco lacks fit centered.
     */
    public void setCompatScaleType(ImageView.ScaleType scaleType) {
        ScalingUtils.ScaleType frescoType;
        switch (scaleType) {
            case CENTER:
                frescoType = ScalingUtils.ScaleType.CENTER;
                break;
            case CENTER_CROP:
                frescoType = ScalingUtils.ScaleType.CENTER_CROP;
                break;
            case CENTER_INSIDE:
                frescoType = ScalingUtils.ScaleType.CENTER_INSIDE;
                break;
            case FIT_XY:
                frescoType = ScalingUtils.ScaleType.FIT_XY;
                break;
            case FIT_START:
                frescoType = ScalingUtils.ScaleType.FIT_START;
                break;
            case FIT_END:
                frescoType = ScalingUtils.ScaleType.FIT_END;
                break;
            default:
                frescoType = ScalingUtils.ScaleType.FIT_CENTER;
                break;
        }
        getHierarchy().setActualImageScaleType(frescoType);
    }

    public void setCompatImageUri(Uri uri) {
        setImageURI(uri);
    }
}
