package com.velbeno.image.request;

import android.net.Uri;
import android.text.TextUtils;

import app.image.request.BaseRequestBuilder;
import app.image.request.DecodedImageRequest;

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
