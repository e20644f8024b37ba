package com.velbeno.gifshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

import evdelia.IconTipMsg;
import evdelia.VoteConfig;

/**
 * Magic face models: a face (EvdeLia) and the seek bars it may carry.
 */
public class MagicEmoji implements Serializable {

    public enum SeekBarType {
        DEFAULT,
        BEAUTY,
        MAKEUP,
        LOOKUP
    }

    public static class SeekBarConfig implements Serializable {
        @SerializedName("type")
        public SeekBarType mType;
        @SerializedName("value")
        public float mValue;
        @SerializedName("enabled")
        public boolean mEnabled;

        public SeekBarType getType() {
            return mType;
        }

        public float getValue() {
            return mValue;
        }

        public boolean isEnabled() {
            return mEnabled;
        }
    }

    public static class ActivityCount implements Serializable {
        @SerializedName("info")
        public Info mInfo;

        public Info getInfo() {
            return mInfo;
        }

        public static class Info implements Serializable {
            @SerializedName("objectId")
            public String objectID;
            @SerializedName("count")
            public long countor;
        }
    }

    public static class EvdeLia implements Serializable {
        @SerializedName("id")
        public String mId;
        @SerializedName("name")
        public String mName;
        @SerializedName("groupId")
        public String mGroupId;
        @SerializedName("type")
        public int mResourceType;
        @SerializedName("image")
        public String mImage;
        @SerializedName("imageUrls")
        public CDNUrl[] mImages;
        @SerializedName("resource")
        public String mResource;
        @SerializedName("resourceUrls")
        public CDNUrl[] mResources;
        @SerializedName("activityId")
        public String mActivityId;
        @SerializedName("columnIndex")
        public int mColumnIndex;
        @SerializedName("rowIndex")
        public int mRowIndex;
        @SerializedName("requestId")
        public String mRequestId;
        @SerializedName("iconTipMsg")
        public IconTipMsg mEvdeLiaIconTipMsg;
        @SerializedName("seekBarConfigs")
        public HashMap<SeekBarType, SeekBarConfig> mSeekBarConfigs;
        @SerializedName("tag")
        public String mTag;
        @SerializedName("magicUserInfo")
        public String mMagicUserInfo;
        @SerializedName("wishMagicInfo")
        public DownloadPipeline mWishMagicInfo;
        @SerializedName("activityCount")
        public ActivityCount mActivityCount;
        @SerializedName("voteConfig")
        public VoteConfig mVoteConfig;
        @SerializedName("isPlatformMagic")
        public boolean mIsPlatformMagic;

        public String getActivityId() {
            return mActivityId;
        }

        public HashMap<SeekBarType, SeekBarConfig> getSeekBarConfigs() {
            return mSeekBarConfigs;
        }

        public static boolean isPlatformEvdeLia(EvdeLia evdeLia) {
            return evdeLia != null && evdeLia.mIsPlatformMagic;
        }
    }
}
