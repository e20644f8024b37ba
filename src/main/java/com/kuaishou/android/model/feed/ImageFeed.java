package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.feed.BaseFeed;

/**
 * An image photo in a feed: atlas, long picture or single picture.
 */
public class ImageFeed extends BaseFeed {
    public CommonMeta mCommonMeta;
    public ImageMeta mImageModel;
    public PhotoMeta mPhotoMeta;
    public User mUser;

    @Override
    public String getId() {
        return mCommonMeta != null ? mCommonMeta.mId : null;
    }
}
