package com.velbeno.gifshow.album.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The zoomable image view of the album preview: a CompatImageView that knows whether its image has
 * loaded and the image's own size, both set by its controller listener (ZoomImageListener).
 */
public class CompatZoomImageView extends CompatImageView {
    public boolean imageLoaded;
    public int imageWidth;
    public int imageHeight;
    private ImageCallback imageCallback;

    /** Told when the image the view shows has loaded (the bitmap may be null) or failed. */
    public interface ImageCallback {
        void onImageLoaded(Bitmap bitmap);

        void onLoadFailed();
    }

    public CompatZoomImageView(Context context) {
        super(context);
    }

    public CompatZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The loaded image's size in pixels; the view lays itself out again for it. */
    public void setImageSize(int width, int height) {
        if (imageWidth == width && imageHeight == height) {
            return;
        }
        imageWidth = width;
        imageHeight = height;
        requestLayout();
    }

    public ImageCallback getImageCallback() {
        return imageCallback;
    }

    /** Where the image is drawn, in the view's coordinates. */
    public RectF getDisplayRect() {
        RectF rect = new RectF();
        getHierarchy().getActualImageBounds(rect);
        return rect;
    }
}
