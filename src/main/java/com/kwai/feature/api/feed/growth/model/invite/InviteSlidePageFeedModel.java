package com.kwai.feature.api.feed.growth.model.invite;

import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

import app.feed7.PhotoPackageFactory;
import feed.invite.KrnDynamicHostView;

public class InviteSlidePageFeedModel extends BaseFeed {
    public CommonMeta mCommonMeta;
    public KrnDynamicHostView mInviteCardMeta;

    public static void registerPhotoTypeProvider() {
        PhotoPackageFactory.registerPhotoTypeProvider(InviteSlidePageFeedModel.class, feed -> PhotoType.INVITE_PAGE_FEED);
    }

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
