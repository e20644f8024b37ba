package com.velbeno.gifshow.comment.image.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velbeno.gifshow.image.KwaiZoomImageView;

import app.zoomview.ZoomAttacher;

/**
 * The zoomable image of the comment image preview: loads the image over its thumbnail and, when
 * asked, fits it again once the final image is set.
 */
public class CommentZoomImageView extends KwaiZoomImageView {
    public boolean autoSetMinScale;

    public CommentZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAutoSetMinScale(boolean autoSetMinScale) {
        this.autoSetMinScale = autoSetMinScale;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        getAttacher().setOnDoubleTapListener(listener);
    }

    public void bindImage(Uri imageUri, Uri thumbUri, int width, int height, ControllerListener<ImageInfo> listener) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(imageUri);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setLowResImageRequest(thumbUri == null ? null : ImageRequest.fromUri(thumbUri))
                .setImageRequest(builder.build())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                        listener.onSubmit(id, callerContext);
                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        ZoomAttacher attacher = getAttacher();
                        if (autoSetMinScale && attacher != null) {
                            attacher.setScale(attacher.getMinimumScale());
                        }
                        listener.onFinalImageSet(id, imageInfo, animatable);
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        listener.onFailure(id, throwable);
                    }
                })
                .setOldController(getController())
                .build());
    }
}
