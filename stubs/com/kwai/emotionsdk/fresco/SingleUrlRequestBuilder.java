// Stand-in for the emotion SDK's builder of one image request from a CDN url, a uri or a url string.
package com.kwai.emotionsdk.fresco;

import android.net.Uri;

import com.velbeno.gifshow.model.CDNUrl;

import image.request.AbstractRequestBuilder;
import image.request.CacheKeyImageRequest;

public class SingleUrlRequestBuilder extends AbstractRequestBuilder<SingleUrlRequestBuilder> {
    public CDNUrl cdnUrl;
    public Uri uri;
    public String url;

    public SingleUrlRequestBuilder(AbstractRequestBuilder builder) {
        super(builder);
    }

    public CacheKeyImageRequest build() {
        Uri source = uri;
        if (cdnUrl != null) {
            source = Uri.parse(cdnUrl.getUrl());
        } else if (url != null) {
            source = Uri.parse(url);
        }
        requestBuilder.setSource(source);
        return new CacheKeyImageRequest(this);
    }
}
