/*
 * Extracts a ChannelTemplateMeta's mMainCoverInfo as one shared stateless RxJava Function; other
 * input types throw ClassCastException.
 */
package com.kwai.component.homepage_interface.channel.model;

import io.reactivex.functions.Function;

public final class MainCoverInfoFunction implements Function {
    public static final MainCoverInfoFunction INSTANCE = new MainCoverInfoFunction();
    @Override
    public final Object apply(Object obj) {
        return ((ChannelTemplateMeta) obj).mMainCoverInfo;
    }
}
