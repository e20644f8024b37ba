// Stand-in for the Yoda SDK's LaunchModel: the options a web page is opened with.
package com.kwai.yoda.model;

import java.io.Serializable;

public class LaunchModel implements Serializable {
    private String url;
    private String name;
    private java.util.Map data;
    private String bizId;
    private String layoutMode;
    private boolean titleBarVisible = true;
    private boolean transparent;
    private String title;
    private String titleColor;
    private String loadingType;
    private String defaultLoadingColor;
    private String loadingText;
    private int loadingOffsetTop;
    private long loadingTimeout;
    private String loadingTextColor;
    private int loadingHeight;
    private int loadingWidth;
    private String loadingBgColor;
    private String webViewBgColor;
    private boolean autoFocus;
    private boolean enableLoading;
    private String darkModeType = "0";
    private String statusBarColorType;
    private int statusBarColorTypeSource;
    private String physicalBackBehavior;
    private int physicalBackBehaviorSource;

    public String getUrl() {
        return url;
    }

    // The page layout the model asks for ("4": full-bleed under the status bar).
    public String getLayoutType() {
        return layoutMode;
    }

    // Builds the model of a page to open: its url, name, data and business id.
    public static class Builder {
        public final String url;
        public String name;
        public java.util.Map data;
        public String bizId;
        public String layoutMode;
        public boolean titleBarVisible = true;
        public boolean transparent;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setBizId(String bizId) {
            this.bizId = bizId;
            return this;
        }

        public String style;
        public int bizType;
        public int taskType;
        public String resourceType;

        public Builder setEnabled(boolean enableLoading) {
            return c(enableLoading);
        }

        public Builder setStyle(String style) {
            this.style = style;
            return this;
        }

        public Builder setBizType(int bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder setTaskType(int taskType) {
            this.taskType = taskType;
            return this;
        }

        public Builder setTitleBarVisible(boolean visible) {
            this.titleBarVisible = visible;
            return this;
        }

        public Builder setTransparent(boolean transparent) {
            this.transparent = transparent;
            return this;
        }

        public boolean enableLoading;
        public int loadingWidth;
        public int loadingHeight;

        // The short names are the ones the recharge half screen calls: e the title bar, d the
        // transparent container, c the loading view, h and g its width and height, a builds.
        public Builder e(boolean visible) {
            return setTitleBarVisible(visible);
        }

        public Builder d(boolean transparent) {
            return setTransparent(transparent);
        }

        public Builder c(boolean enableLoading) {
            this.enableLoading = enableLoading;
            return this;
        }

        public Builder h(int width) {
            this.loadingWidth = width;
            return this;
        }

        public Builder g(int height) {
            this.loadingHeight = height;
            return this;
        }

        public LaunchModel a() {
            return build();
        }

        public LaunchModel build() {
            LaunchModel model = new LaunchModel();
            model.enableLoading = enableLoading;
            model.loadingWidth = loadingWidth;
            model.loadingHeight = loadingHeight;
            model.layoutMode = layoutMode;
            model.titleBarVisible = titleBarVisible;
            model.transparent = transparent;
            model.url = url;
            model.name = name;
            model.data = data;
            model.bizId = bizId;
            return model;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getLoadingType() {
        return loadingType;
    }

    public String getDefaultLoadingColor() {
        return defaultLoadingColor;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public int getLoadingOffsetTop() {
        return loadingOffsetTop;
    }

    public long getLoadingTimeout() {
        return loadingTimeout;
    }

    public String getLoadingTextColor() {
        return loadingTextColor;
    }

    public int getLoadingHeight() {
        return loadingHeight;
    }

    public int getLoadingWidth() {
        return loadingWidth;
    }

    public String getLoadingBgColor() {
        return loadingBgColor;
    }

    public String getWebViewBgColor() {
        return webViewBgColor;
    }

    // "0" follows the system, "1" dark, "2" light.
    public String getDarkModeType() {
        return darkModeType;
    }

    public String getStatusBarColorType() {
        return statusBarColorType;
    }

    public void setStatusBarColorType(String type, int source) {
        this.statusBarColorType = type;
        this.statusBarColorTypeSource = source;
    }

    public boolean isEnableLoading() {
        return enableLoading;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public String getPhysicalBackBehavior() {
        return physicalBackBehavior;
    }

    public void setPhysicalBackBehavior(String behavior, int source) {
        this.physicalBackBehavior = behavior;
        this.physicalBackBehaviorSource = source;
    }
}
