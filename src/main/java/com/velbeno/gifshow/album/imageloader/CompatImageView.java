package com.velbeno.gifshow.album.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.velbeno.gifshow.image.KwaiImageView;

import app.imageloader.ImageParams;

/**
 * The image view of the album screens: a KwaiImageView the album's image loaders draw into.
 */
public class CompatImageView extends KwaiImageView {

    /** Degrees the next requests turn the image by; -1 leaves the image as it is encoded. */
    private int imageRotation = -1;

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

    /** Draws the drawable over the image. */
    public void setForegroundDrawable(Drawable drawable) {
        getHierarchy().setOverlayImage(drawable);
    }

    /** Turns the images of the following requests by the degrees given (a multiple of 90). */
    public void setImageRotation(int degrees) {
        imageRotation = degrees;
    }

    /** A controller builder for the request that reports to the listener and replaces the view's controller. */
    public PipelineDraweeControllerBuilder createControllerBuilder(ControllerListener<? super ImageInfo> listener, ImageRequest request) {
        if (imageRotation >= 0) {
            request = ImageRequestBuilder.fromRequest(request).setRotationOptions(RotationOptions.forceRotation(imageRotation)).build();
        }
        return Fresco.newDraweeControllerBuilder().setImageRequest(request).setControllerListener(listener).setOldController(getController());
    }

    /** The load options the view's layout declares; the album's layouts declare none, so there are none. */
    public ImageParams getXmlParams() {
        return null;
    }

    /** Rounds the image's corners by cornerRadius pixels and keeps the view at width / height = ratio; 0 or less leaves each as it is. */
    public void setCornerRadiusAndRatio(int cornerRadius, float ratio) {
        if (cornerRadius > 0) {
            getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(cornerRadius));
        }
        if (ratio > 0) {
            setAspectRatio(ratio);
        }
    }
}
