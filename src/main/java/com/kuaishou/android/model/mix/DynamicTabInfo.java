package com.kuaishou.android.model.mix;

import androidx.annotation.Keep;

import json.JsonName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * 一个 tab 的结构信息
 */
@Parcel
@Keep
public class DynamicTabInfo implements Serializable {
    @JsonName("tabId")
    public int mTabId;

    // rn页面信息
    @JsonName("rnConfigInfo")
    public DynamicTabInfo.RnConfigInfo mRnConfigInfo;

    // rn各种query参数
    @JsonName("rnQueryParams")
    public String mRnQueryParams;

    @JsonName("logTabName")
    public String mLogTabName;

    // 此tab需要展示的 tab 名称
    @JsonName("tabName")
    public String mTabName;

    // tab标题显示的类型
    @JsonName("pageStyle")
    public int mPageStyle;

    /**
     * Boxed so a missing count stays null rather than 0; the parcel form keeps that difference
     * with a -1 marker.
     */
    @JsonName("titleCount")
    public Integer mTitleSubCount;

    /**
     * rn 页面配置信息
     */
    public static class RnConfigInfo implements Serializable {
        // rn module的名称
        @JsonName("componentName")
        public String mComponentName;

        @JsonName("bundleId")
        public String mBundleId;

        @JsonName("minBundleVersion")
        public String mMinVersion;
    }
}
