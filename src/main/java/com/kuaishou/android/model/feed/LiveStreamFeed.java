package com.kuaishou.android.model.feed;

import com.kuaishou.android.live.model.LiveStreamModel;
import com.kuaishou.android.model.mix.BradeRa;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;

public class LiveStreamFeed extends BaseFeed {
    public String mLiveStreamId;
    public User mUser;
    public LiveStreamModel mLiveStreamModel;
    public BradeRa mBradeRa;
    public com.kuaishou.android.live.model.QLivePlayConfig mConfig;

    @Override
    public String getId() {
        return mLiveStreamId;
    }
}
