package com.kuaishou.android.model.mix;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Friend info of a feed; mHasRemovedUser is set once the user removed the friend it shows.
 */
public class FeedFriendInfo implements Serializable {
    public AtomicBoolean mHasRemovedUser;
}
