package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlcEntryStyleInfo implements Serializable {

    public static final long serialVersionUID = 1L;

    public int mBizType;

    public StyleInfo mStyleInfo;

    public EventTrackData mEventTrackData;

    public boolean needReportAdLogByPlcData() {
        return mEventTrackData != null && mEventTrackData.mAdEventTrackData != null;
    }

    public enum PageType {
        UNKNOWN
    }

    public static class StyleInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        public StrongStyleInfo mStrongStyleTemplateInfo;

        public WeakStyleInfo mWeakStyleTemplateInfo;
    }

    public static class StrongStyleInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        public String mTitle;

        public TagPackage mTagPackage;
    }

    public static class WeakStyleInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        public String mTitle;

        public TagPackage mTagPackage;
    }

    public static class EventTrackData implements Serializable {
        public static final long serialVersionUID = 1L;

        public AdEventTrackData mAdEventTrackData;
    }

    public static class AdEventTrackData implements Serializable {
        public static final long serialVersionUID = 1L;

        public int mReportTrackInfoTime;

        public long mLlsid;
    }

    public static class DownloadInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        public String mDownloadIcon;

        public String mDownloadTitle;
    }

    public static class TagPackage implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("name")
        public String mName;

        @SerializedName("identity")
        public String mIdentity;

        @SerializedName("type")
        public int mType;

        @SerializedName("secondaryType")
        public String mSecondaryType;

        @SerializedName("params")
        public String mParams;

        @SerializedName("customTraceData")
        public String mBizEntryTag;
    }

    public static class TKBundleInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("bundleId")
        public String mTKBundleId;
    }

    public static class Track implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("type")
        public int mType;

        @SerializedName("url")
        public String mUrl;

        @SerializedName("urlOperationType")
        public int mUrlOperationType;

        @SerializedName("enableDefaultMacro")
        public boolean mEnableDefaultMacro;
    }

    public static class TrackInfo implements Serializable {
        public static final long serialVersionUID = 1L;

        public int mType;

        public String[] mUrls;
    }
}
