package com.velbeno.gifshow.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

public class KwaiImageView extends KwaiBindableImageView {
    public KwaiImageView(Context context) {
        super(context);
    }

    public KwaiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KwaiImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindUrl(String url) {
        bindUrl(url, null);
    }

    public void bindUrl(String url, Object callerContext) {
        setImageURI(url == null ? null : Uri.parse(url), callerContext);
    }

    /** Binds a local file path or a URL string. */
    public void bindImage(String pathOrUrl) {
        if (pathOrUrl != null && pathOrUrl.startsWith("/")) {
            setImageURI(Uri.fromFile(new java.io.File(pathOrUrl)), null);
        } else {
            bindUrl(pathOrUrl);
        }
    }

    public void bindUrls(CDNUrl[] urls) {
        bindUrl(urls == null || urls.length == 0 ? null : urls[0].mUrl);
    }

    /** Binds the first url and tells the listener how loading it goes. */
    public void bindUrls(CDNUrl[] urls, com.facebook.drawee.controller.ControllerListener<? super com.facebook.imagepipeline.image.ImageInfo> listener) {
        String url = urls == null || urls.length == 0 ? null : urls[0].mUrl;
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(url == null ? null : Uri.parse(url))
                .setControllerListener(listener)
                .setOldController(getController())
                .build());
    }

    /** Binds a local file, resized when width and height are set, and tells the listener how loading it goes. */
    public void bindFile(java.io.File file, int width, int height, com.facebook.drawee.controller.ControllerListener<? super com.facebook.imagepipeline.image.ImageInfo> listener) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file));
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builder.build())
                .setControllerListener(listener)
                .setOldController(getController())
                .build());
    }

    public void bindUrls(List<CDNUrl> urls) {
        bindUrl(urls == null || urls.isEmpty() ? null : urls.get(0).mUrl);
    }

    public void bindUri(Uri uri, int width, int height) {
        bindResizedUri(uri, width, height, null);
    }

    public void bindUri(Uri uri, int width, int height, Object callerContext) {
        bindResizedUri(uri, width, height, callerContext);
    }

    public void bindResizedUri(Uri uri, int width, int height, Object callerContext) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = builder.build();
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setCallerContext(callerContext)
                .setOldController(getController())
                .build());
    }

    /** Binds the resized uri and tells the listener how loading it goes; answers the request it bound. */
    public ImageRequest bindResizedUri(Uri uri, int width, int height,
            com.facebook.drawee.controller.ControllerListener<? super com.facebook.imagepipeline.image.ImageInfo> listener) {
        ImageRequest request = resizedRequest(uri, width, height);
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(listener)
                .setOldController(getController())
                .build());
        return request;
    }

    /** The request for the uri, resized when width and height are set. */
    public ImageRequest buildImageRequest(Uri uri, int width, int height) {
        return resizedRequest(uri, width, height);
    }

    private static ImageRequest resizedRequest(Uri uri, int width, int height) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        return builder.build();
    }

    public void bindUrlsWithListener(CDNUrl[] urls,
            com.facebook.drawee.controller.ControllerListener<com.facebook.imagepipeline.image.ImageInfo> listener) {
        bindUrls(urls, listener);
    }

    /** Binds the first url, resized when width and height are set, and tells the listener how loading it goes. */
    public void bindResizedUrls(CDNUrl[] urls,
            com.facebook.drawee.controller.ControllerListener<? super com.facebook.imagepipeline.image.ImageInfo> listener, int width, int height) {
        String url = urls == null || urls.length == 0 ? null : urls[0].mUrl;
        if (url == null) {
            bindUrls(urls, listener);
        } else {
            bindResizedUri(Uri.parse(url), width, height, listener);
        }
    }

    public void setPlaceHolderImage(int resId) {
        getHierarchy().setPlaceholderImage(resId);
    }

    public void setPlaceHolderImage(Drawable drawable) {
        getHierarchy().setPlaceholderImage(drawable);
    }

    public void setDoAntiAliasing(boolean doAntiAliasing) {
        setLayerType(doAntiAliasing ? LAYER_TYPE_SOFTWARE : LAYER_TYPE_NONE, null);
    }

    public void resetController() {
        setController(null);
    }

    /** Binds the first url, resized when width and height are set, and tells the listener how loading it goes. */
    public void bindUrls(java.util.Collection<String> urls, int width, int height, boolean autoPlay, Object postprocessor,
            com.velbeno.image.callercontext.CallerContextUtils.Builder callerContext,
            com.facebook.drawee.controller.ControllerListener<? super com.facebook.imagepipeline.image.ImageInfo> listener) {
        String url = urls == null || urls.isEmpty() ? null : urls.iterator().next();
        ImageRequest request = null;
        if (url != null) {
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            if (width > 0 && height > 0) {
                builder.setResizeOptions(new ResizeOptions(width, height));
            }
            request = builder.build();
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(autoPlay)
                .setCallerContext(callerContext)
                .setControllerListener(listener)
                .setOldController(getController())
                .build());
    }
}
