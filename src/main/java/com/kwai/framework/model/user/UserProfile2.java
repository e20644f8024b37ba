package com.kwai.framework.model.user;

import com.kwai.framework.model.feed.BaseFeed;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended user card: the user, its feeds and the list view type it is shown with.
 */
public class UserProfile2 implements Serializable {
    public User mUser;
    public List<BaseFeed> mFeedList;
    public int mViewType;
    public boolean hasFilterFeed;
}
