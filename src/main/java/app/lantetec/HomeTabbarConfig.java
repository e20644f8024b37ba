/*
 * Holds the bottom tab bar skin values that Gson fills from the JSON keys given in each
 * SerializedName, and reaches LanteTecProviderImpl through the homeTabbarConfig key of
 * LanteTecConfig. Keys missing from the JSON leave their fields null or zero.
 */
package app.lantetec;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 底栏皮肤配置
 */
public class HomeTabbarConfig implements Serializable {
    /**
     * Fixed so serialized copies stay readable after fields are added; change it only when older
     * serialized data should no longer load.
     */
    public static final long serialVersionUID = 5049142135026016331L;

    /**
     * 皮肤配置版本
     */
    @SerializedName("versionCode")
    public int mVersionCode;

    /**
     * 底栏浅色背景图
     */
    @SerializedName("lightBottomBarBgUrl")
    public String mLightBottomBarBgUrl;

    /**
     * 底栏深色背景图
     */
    @SerializedName("darkBottomBarBgUrl")
    public String mDarkBottomBarBgUrl;

    /**
     * 底栏Icon图地址列表
     */
    @SerializedName("iconUrls")
    public List<String> mIconUrls;

    /**
     * 底栏Icon红点色值
     */
    @SerializedName("redDotColor")
    public String mRedDotColor;

    /**
     * 底栏未选中Title色值
     */
    @SerializedName("defaultTitleColor")
    public String mDefaultTitleColor;

    /**
     * 底栏选中Title色值
     */
    @SerializedName("selectedTitleColor")
    public String mSelectedTitleColor;

    // 相机图标
    @SerializedName("cameraIconUrl")
    public String mCameraIconUrl;
}
