package com.velbeno.gifshow.entity;

import java.io.Serializable;

/**
 * A tag's detail as its page shows it: the tag and its counts.
 */
public class TagDetailItem implements Serializable {
    public Tag mTag;
    public TagStats mTagStats;

    public static class Tag implements Serializable {
        public String mTagName;
    }

    public static class TagStats implements Serializable {
        public long mPhotoCount;
    }
}
