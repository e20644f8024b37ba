/*
 * Extracts a ChannelTemplateMeta's mPhotos as one shared stateless RxJava Function; other input
 * types throw ClassCastException.
 */
package com.kwai.component.homepage_interface.channel.model;

import io.reactivex.functions.Function;

public final class PhotosFunction implements Function {
    public static final PhotosFunction INSTANCE = new PhotosFunction();
    @Override
    public final Object apply(Object obj) {
        return ((ChannelTemplateMeta) obj).mPhotos;
    }
}
