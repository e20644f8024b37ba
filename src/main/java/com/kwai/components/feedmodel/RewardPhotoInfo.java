package com.kwai.components.feedmodel;

import java.io.Serializable;

/**
 * The reward of a photo, carried inside PhotoMeta.
 */
public class RewardPhotoInfo implements Serializable {
    public static final long serialVersionUID = 1L;
    /** Set when the reward panel of the photo keeps the back key to itself. */
    public boolean mConsumeBackKey;
}
