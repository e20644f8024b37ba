/*
 * Sets mLocalRequestSource to 1 on a HomeFeedResponse, as one shared stateless RxJava consumer.
 */
package com.kwai.component.homepage_interface.pagelist.prefetch;

import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import app.rx.Consumer2;

public final class LocalRequestSourceSetter implements Consumer2 {
    public static final LocalRequestSourceSetter INSTANCE = new LocalRequestSourceSetter();

    @Override
    public final void accept(Object obj) {
        ((HomeFeedResponse) obj).mLocalRequestSource = 1;
    }
}
