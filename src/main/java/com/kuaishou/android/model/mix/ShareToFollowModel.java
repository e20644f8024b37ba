package com.kuaishou.android.model.mix;

import java.io.Serializable;

/**
 * How many times a photo was shared to followers.
 */
public class ShareToFollowModel implements Serializable {
    public int mCount;
}
