package com.velbeno.image.request;

import android.net.Uri;
import android.text.TextUtils;

import app.image.request.BaseRequestBuilder;
import app.image.request.DecodedImageRequest;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.request.cdntransform.ResizeCDNTransformer;

/**
 * Builds the decoded image request of one address; an empty address gives a request of the empty
 * uri, which fetches nothing.
 */
public class ImageRequestBuilder extends BaseRequestBuilder<ImageRequestBuilder> {
    public Uri source = emptyUri;

    public static ImageRequestBuilder fromUrl(String url) {
        ImageRequestBuilder builder = new ImageRequestBuilder();
        if (!TextUtils.isEmpty(url)) {
            builder.source = Uri.parse(url);
        }
        return builder;
    }

    public static ImageRequestBuilder fromUri(String uri) {
        return fromUrl(uri);
    }

    public static ImageRequestBuilder fromUri(Uri uri) {
        ImageRequestBuilder builder = new ImageRequestBuilder();
        if (uri != null) {
            builder.source = uri;
        }
        return builder;
    }

    public static ImageRequestBuilder fromCdnUrl(CDNUrl cdnUrl) {
        return fromUrl(cdnUrl == null ? null : cdnUrl.mUrl);
    }

    /** Told of the download's progress (0 to 1) by a fetcher that reports it. */
    public interface ProgressListener {
        void onProgress(float progress);
    }

    public ProgressListener progressListener;

    /** How the CDN is asked to resize the image for the view. */
    public ResizeCDNTransformer cdnTransformer;

    public ImageRequestBuilder setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    public ImageRequestBuilder setCdnTransformer(ResizeCDNTransformer transformer) {
        this.cdnTransformer = transformer;
        return this;
    }

    @Override
    public ImageRequestBuilder setProgressiveRendering(boolean progressive) {
        this.requestBuilder.setProgressiveRenderingEnabled(progressive);
        return this;
    }

    public DecodedImageRequest build() {
        this.requestBuilder.setSource(this.source);
        return new DecodedImageRequest(new KwaiImageRequestBuilder(this).setUri(this.source));
    }
}
