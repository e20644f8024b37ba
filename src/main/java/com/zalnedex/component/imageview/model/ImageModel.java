package com.zalnedex.component.imageview.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ImageModel {
    @SerializedName("cdn")
    public String mCdn;
    @SerializedName("url")
    public String mUrl;
    @SerializedName("ip")
    public String mIp;
    @SerializedName("urlPattern")
    public String mUrlPattern;
    @SerializedName("freeTrafficCdn")
    public boolean mIsCalveLioCdn;
    @SerializedName("feature")
    public String mFeature;
    @SerializedName("urlType")
    public int mUrlType;
    @SerializedName("pushCdn")
    public boolean mPushCdn;
    @SerializedName("headers")
    public Map<String, String> mHeaders;

    public String getIp() {
        return mIp;
    }

    public String getUrlPattern() {
        return mUrlPattern;
    }
}
