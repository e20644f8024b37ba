package com.velbeno.gifshow.image;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/** The drawee view that image urls are bound to; KwaiImageView builds on it. */
public class KwaiBindableImageView extends SimpleDraweeView {
    public KwaiBindableImageView(Context context) {
        super(context);
    }

    public KwaiBindableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KwaiBindableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Whether requests of this view carry its CDN operation. */
    public boolean cdnOperationEnabled;
    public com.velbeno.image.request.cdntransform.BridgeConfigMapImpl cdnOperation;

    public com.velbeno.image.request.cdntransform.BridgeConfigMapImpl getCdnOperation() {
        return cdnOperation;
    }

    /** The urls of the CDN entries, in order, without the empty ones. */
    public java.util.List<String> convertCdnUrls(com.velbeno.gifshow.model.CDNUrl[] cdnUrls) {
        java.util.List<String> urls = new java.util.ArrayList<>();
        if (cdnUrls != null) {
            for (com.velbeno.gifshow.model.CDNUrl cdnUrl : cdnUrls) {
                if (cdnUrl != null && cdnUrl.mUrl != null && !cdnUrl.mUrl.isEmpty()) {
                    urls.add(cdnUrl.mUrl);
                }
            }
        }
        return urls;
    }

    public void clearImage() {
        setController(null);
    }

    /** A controller builder that shows the first of the requests that loads; null when there is none. */
    public com.facebook.drawee.controller.AbstractDraweeControllerBuilder buildControllerBuilder(
            com.facebook.drawee.controller.ControllerListener<? super com.facebook.imagepipeline.image.ImageInfo> listener,
            Object callerContext, com.facebook.imagepipeline.request.ImageRequest[] requests) {
        if (requests == null || requests.length == 0) {
            return null;
        }
        return com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setFirstAvailableImageRequests(requests)
                .setCallerContext(callerContext)
                .setControllerListener(listener)
                .setOldController(getController());
    }
}
