// Stand-in for the Yoda SDK's ButtonParams: a title-bar button as a page's bridge call describes it.
package com.kwai.yoda.model;

import android.view.View;

import com.google.gson.annotations.SerializedName;

public class ButtonParams {
    @SerializedName("buttonId")
    public PositionId mButtonId;
    @SerializedName("pageAction")
    public String mPageAction;
    @SerializedName("viewType")
    public String mViewType;
    @SerializedName("text")
    public String mText;
    @SerializedName("textColor")
    public String mTextColor;
    @SerializedName("image")
    public String mImage;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("role")
    public String mRole;

    public enum PositionId {
        @SerializedName("left1") LEFT1("left1"),
        @SerializedName("left2") LEFT2("left2"),
        @SerializedName("right1") RIGHT1("right1"),
        @SerializedName("right2") RIGHT2("right2"),
        @SerializedName("center") CENTER("center");

        public final String mValue;
        public final int mPositionId;

        PositionId(String value) {
            mValue = value;
            mPositionId = View.generateViewId();
        }
    }

    public enum Icon {
        BACK(android.R.drawable.ic_menu_revert),
        CLOSE(android.R.drawable.ic_menu_close_clear_cancel),
        SHARE(android.R.drawable.ic_menu_share),
        MORE(android.R.drawable.ic_menu_more);

        public final int mIconId;

        Icon(int iconId) {
            mIconId = iconId;
        }
    }
}
