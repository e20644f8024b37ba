package com.velbeno.image.request;

import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.gifshow.model.CDNUrl;

import app.image.request.ImageRequestUtils;

/**
 * Builds the decoded-image request of one CDN url.
 */
public final class DecodedImageRequestBuilder {
    public final CDNUrl cdnUrl;

    public DecodedImageRequestBuilder(CDNUrl cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public static DecodedImageRequestBuilder fromCDNUrl(CDNUrl cdnUrl) {
        return new DecodedImageRequestBuilder(cdnUrl);
    }

    /** The request for the url, or null when it gives none. */
    public ImageRequest buildRequest() {
        ImageRequest[] requests = ImageRequestUtils.buildRequests(new CDNUrl[]{cdnUrl});
        return requests.length > 0 ? requests[0] : null;
    }
}
