/*
 * Holds the layout data for one dynamic tab. Gson fills each field from the JSON key in its
 * @SerializedName, and the Parceler wrapper copies every field, including RnConfigInfo, which goes
 * through Java serialization as a whole.
 */
package com.kuaishou.android.model.mix;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * 一个 tab 的结构信息
 */
@Parcel
@Keep
public class DynamicTabInfo implements Serializable {
    @SerializedName("tabId")
    public int mTabId;

    // rn页面信息
    @SerializedName("rnConfigInfo")
    public DynamicTabInfo.RnConfigInfo mRnConfigInfo;

    // rn各种query参数
    @SerializedName("rnQueryParams")
    public String mRnQueryParams;

    @SerializedName("logTabName")
    public String mLogTabName;

    // 此tab需要展示的 tab 名称
    @SerializedName("tabName")
    public String mTabName;

    // tab标题显示的类型
    @SerializedName("pageStyle")
    public int mPageStyle;

    /**
     * Read from the JSON key "titleCount"; as an Integer it stays null when that value is absent,
     * and the parcel wrapper writes null as -1.
     */
    @SerializedName("titleCount")
    public Integer mTitleSubCount;

    /**
     * rn 页面配置信息
     */
    public static class RnConfigInfo implements Serializable {
        // rn module的名称
        @SerializedName("componentName")
        public String mComponentName;

        @SerializedName("bundleId")
        public String mBundleId;

        @SerializedName("minBundleVersion")
        public String mMinVersion;
    }
}
