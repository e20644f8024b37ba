package app.hybrid.bridge.model;

/** The device info a page asks for. */
public class DeviceInfo {
    public String mAppVersion;
    public String mManufacturer;
    public String mModel;
    public String mSystemVersion;
    public String mUUID;
    public String mLocale;
    public String mNetworkType;
    public String mImei;
    public String mOaid;
    public String mAndroidId;
    public String mMac;
    public int mScreenWidth;
    public int mScreenHeight;
    public int mStatusBarHeight;
    public int mTitleBarHeight;
    public int mStatusBarHeightWithoutDPI;
    public int mTitleBarHeightWithoutDPI;
    public String mGlobalId;
}
