package app.webview.model;

import com.google.gson.annotations.SerializedName;

/**
 * The page's title and its colors ("#RRGGBB" or "#AARRGGBB").
 */
public class PageTitleParams {
    @SerializedName("title")
    public String mTitle;
    @SerializedName("titleTextColor")
    public String mTitleTextColor;
    @SerializedName("titleBackgroundColor")
    public String mTitleBackgroundColor;
}
