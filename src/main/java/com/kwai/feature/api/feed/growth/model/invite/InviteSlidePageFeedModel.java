package com.kwai.feature.api.feed.growth.model.invite;

import com.kuaishou.android.model.mix.CommonMeta;

import feed.invite.KrnDynamicHostView;

public class InviteSlidePageFeedModel {
    public CommonMeta mCommonMeta;
    public KrnDynamicHostView mInviteCardMeta;
}
