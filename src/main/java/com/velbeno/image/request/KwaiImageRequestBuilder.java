package com.velbeno.image.request;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.imagepipeline.common.RotationOptions;
import com.velbeno.gifshow.model.CDNUrl;

import app.image.request.BaseRequestBuilder;
import app.image.request.DecodedImageRequest;

/**
 * Builds one DecodedImageRequest from the settings of another builder and a single source.
 */
public class KwaiImageRequestBuilder extends BaseRequestBuilder<KwaiImageRequestBuilder> {
    public Uri source;

    public KwaiImageRequestBuilder(BaseRequestBuilder builder) {
        super(builder);
    }

    @Override
    public KwaiImageRequestBuilder setProgressiveRendering(boolean progressive) {
        return setProgressive(progressive);
    }

    public KwaiImageRequestBuilder setProgressive(boolean progressive) {
        this.requestBuilder.setProgressiveRenderingEnabled(progressive);
        return this;
    }

    public KwaiImageRequestBuilder setUri(Uri uri) {
        this.source = uri;
        return this;
    }

    public KwaiImageRequestBuilder setUrl(String url) {
        return setUri(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    public KwaiImageRequestBuilder setCdnUrl(CDNUrl cdnUrl) {
        return setUrl(cdnUrl.mUrl);
    }

    public DecodedImageRequest build() throws KwaiImageBuilderException {
        if (this.source == null) {
            throw new KwaiImageBuilderException("image request has no source");
        }
        this.requestBuilder.setSource(this.source);
        if (this.rotationAngle > 0) {
            this.requestBuilder.setRotationOptions(RotationOptions.forceRotation(this.rotationAngle));
        }
        return new DecodedImageRequest(this);
    }
}
