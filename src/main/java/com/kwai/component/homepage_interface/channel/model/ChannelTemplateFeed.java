package com.kwai.component.homepage_interface.channel.model;

import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

import app.feed7.PhotoPackageFactory;

/**
 * A template card of a channel page.
 */
public class ChannelTemplateFeed extends BaseFeed {
    public CommonMeta mCommonMeta;

    public static void registerPhotoTypeProvider() {
        PhotoPackageFactory.registerPhotoTypeProvider(ChannelTemplateFeed.class, feed -> PhotoType.CHANNEL_TEMPLATE_FEED);
    }

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
