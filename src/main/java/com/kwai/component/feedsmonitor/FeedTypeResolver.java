/*
 * Labels a feed "Live" or "Photo" for the duplicate-feed monitor, through the shared INSTANCE.
 */
package com.kwai.component.feedsmonitor;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import feedtype.FeedTypeProvider;

import app.feed7.FeedUtils;

public final class FeedTypeResolver implements FeedTypeProvider {

    public static final FeedTypeResolver INSTANCE = new FeedTypeResolver();

    @Override
    public final String getFeedType(BaseFeed feed) {
        Object proxyResult = PatchProxy.applyOneRefs(feed, null, FeedTypeResolver.class, "3");
        // A patch result wins. Otherwise any feed that FeedUtils does not report as a live stream
        // is labelled "Photo".
        return proxyResult != PatchProxyResult.class ? (String) proxyResult : FeedUtils.isLiveStreamFeed(feed) ? "Live" : "Photo";
    }
}
