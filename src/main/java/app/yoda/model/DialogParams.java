package app.yoda.model;

import com.google.gson.annotations.SerializedName;

/**
 * A page's request for a native dialog: texts, which buttons show, and how it may be dismissed.
 */
public class DialogParams {
    @SerializedName("title")
    public String mTitle;

    @SerializedName("content")
    public String mContent;

    @SerializedName("align")
    public String mAlign;

    @SerializedName("showPositiveButton")
    public boolean mShowPositiveButton;

    @SerializedName("positiveText")
    public String mPositiveText;

    @SerializedName("showNegativeButton")
    public boolean mShowNegativeButton;

    @SerializedName("negativeText")
    public String mNegativeText;

    @SerializedName("haveDim")
    public boolean mHaveDim;

    @SerializedName("dimCancelable")
    public boolean mDimCancelable;

    @SerializedName("backCancelable")
    public boolean mBackCancelable;
}
