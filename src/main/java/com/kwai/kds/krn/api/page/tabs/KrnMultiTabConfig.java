/*
 * Gson-mapped settings for a multi-tab page. Top-level fields hold page options, and three nested
 * classes hold header refresh options, pager styling and one entry per tab. Each field is bound to
 * a JSON key by @SerializedName. Because Gson fills an object built by the no-argument
 * constructor, defaults set there survive for keys the JSON omits.
 */
package com.kwai.kds.krn.api.page.tabs;

import com.kwai.robust.PatchProxy;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class KrnMultiTabConfig {
    @SerializedName("backgroundColor")
    public int backgroundColor;
    @SerializedName("data")
    public List<TabItem> dataList;
    @SerializedName("headerRefreshConfig")
    public HeaderRefreshConfig headerRefreshConfig;
    @SerializedName("index")
    public int index;
    @SerializedName("maxContentWidth")
    public double maxContentWidth;
    @SerializedName("minHeight")
    public double minHeight;
    @SerializedName("pagerConfig")
    public PagerConfig pageConfig;
    @SerializedName("pullRefreshType")
    public int pullRefreshType;
    @SerializedName("reboundMaxHeight")
    public double reboundMaxHeight;
    @SerializedName("useTabBarNativeDriver")
    public boolean useTabBarNativeDriver;
    @SerializedName("enableDynamicView")
    public boolean enableDynamicView;
    @SerializedName("isStickyTabBarVerticallyDraggable")
    public boolean isStickyTabBarVerticallyDraggable;

    public class HeaderRefreshConfig {
        @SerializedName("pullRefreshViewHeight")
        public int pullRefreshViewHeight;
        @SerializedName("useNativeRefresh")
        public boolean useNativeRefresh;
    }

    public class PagerConfig {
        @SerializedName("disableScroll")
        public boolean disableScroll;
        @SerializedName("backgroundColor")
        public int backgroundColor;
        @SerializedName("darkModeBackgroundColor")
        public int darkModeBackgroundColor;
        @SerializedName("bottomMargin")
        public double bottomMargin;
        @SerializedName("borderBottomLeftRadius")
        public double borderBottomLeftRadius;
        @SerializedName("borderBottomRightRadius")
        public double borderBottomRightRadius;
        @SerializedName("borderRadius")
        public double borderRadius;
        @SerializedName("borderTopLeftRadius")
        public double borderTopLeftRadius;
        @SerializedName("borderTopRightRadius")
        public double borderTopRightRadius;
        @SerializedName("leftMargin")
        public double leftMargin;
        @SerializedName("rightMargin")
        public double rightMargin;
        @SerializedName("topMargin")
        public double topMargin;

        /**
         * Scrolling starts enabled unless the JSON sets disableScroll.
         */
        public PagerConfig() {
            this.disableScroll = false;
        }
    }

    public class TabItem {
        @SerializedName("scheme")
        public String schemeUrl;
        @SerializedName("title")
        public String title;
    }

    public KrnMultiTabConfig() {
        // When PatchProxy.applyVoid returns true, none of the three defaults below are set, and
        // all three booleans keep Java's false.
        if (!PatchProxy.applyVoid(this, KrnMultiTabConfig.class, "1")) {
            this.useTabBarNativeDriver = false;
            this.enableDynamicView = false;
            // By default the sticky tab bar can be dragged vertically, while native-driver tab
            // animation and dynamic views stay off until the JSON turns them on.
            this.isStickyTabBarVerticallyDraggable = true;
        }
    }
}
