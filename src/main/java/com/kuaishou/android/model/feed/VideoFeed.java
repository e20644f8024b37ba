package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;

/**
 * A video photo in a feed: its common meta, video meta, photo meta and author.
 */
public class VideoFeed extends BaseFeed {
    public CommonMeta mCommonMeta;
    public VideoMeta mVideoMeta;
    public PhotoMeta mPhotoMeta;
    public User mUser;
    public VideoModel mVideoModel;
    public boolean mIsPayCourse;

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }

    public boolean isPayCourse() {
        return mIsPayCourse;
    }
}
