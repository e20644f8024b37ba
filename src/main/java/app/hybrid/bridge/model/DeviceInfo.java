package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** The device info a page asks for. */
public class DeviceInfo {
    @SerializedName("appVersion")
    public String mAppVersion;
    @SerializedName("manufacturer")
    public String mManufacturer;
    @SerializedName("model")
    public String mModel;
    @SerializedName("systemVersion")
    public String mSystemVersion;
    @SerializedName("UUID")
    public String mUUID;
    @SerializedName("locale")
    public String mLocale;
    @SerializedName("networkType")
    public String mNetworkType;
    @SerializedName("imei")
    public String mImei;
    @SerializedName("oaid")
    public String mOaid;
    @SerializedName("androidId")
    public String mAndroidId;
    @SerializedName("mac")
    public String mMac;
    @SerializedName("screenWidth")
    public int mScreenWidth;
    @SerializedName("screenHeight")
    public int mScreenHeight;
    @SerializedName("statusBarHeight")
    public int mStatusBarHeight;
    @SerializedName("titleBarHeight")
    public int mTitleBarHeight;
    @SerializedName("statusBarHeightWithoutDPI")
    public int mStatusBarHeightWithoutDPI;
    @SerializedName("titleBarHeightWithoutDPI")
    public int mTitleBarHeightWithoutDPI;
    @SerializedName("globalId")
    public String mGlobalId;
}
