package com.velbeno.gifshow.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One address of a resource on a CDN.
 */
public class CDNUrl implements Serializable {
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

    public CDNUrl() {
    }

    public CDNUrl(String cdn, String url) {
        mCdn = cdn;
        mUrl = url;
    }

    public CDNUrl(String cdn, String url, String ip, String urlPattern, boolean isCalveLioCdn, String feature,
            int urlType, boolean pushCdn, Map<String, String> headers) {
        mCdn = cdn;
        mUrl = url;
        mIp = ip;
        mUrlPattern = urlPattern;
        mIsCalveLioCdn = isCalveLioCdn;
        mFeature = feature;
        mUrlType = urlType;
        mPushCdn = pushCdn;
        mHeaders = headers;
    }

    public CDNUrl(CDNUrl other) {
        this(other.mCdn, other.mUrl, other.mIp, other.mUrlPattern, other.mIsCalveLioCdn, other.mFeature,
                other.mUrlType, other.mPushCdn, other.mHeaders);
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isCalveLioCdn() {
        return mIsCalveLioCdn;
    }

    public static JSONArray toJsonArray(CDNUrl[] urls) throws JSONException {
        JSONArray array = new JSONArray();
        if (urls != null) {
            for (CDNUrl url : urls) {
                JSONObject object = new JSONObject();
                object.put("cdn", url.mCdn);
                object.put("url", url.mUrl);
                array.put(object);
            }
        }
        return array;
    }

    public static CDNUrl[] fromJsonArray(JSONArray array) throws JSONException {
        CDNUrl[] urls = new CDNUrl[array.length()];
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            urls[i] = new CDNUrl(object.optString("cdn"), object.optString("url"));
        }
        return urls;
    }
}
