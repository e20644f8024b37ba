package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** The options of a bottom alert a page asks to show. */
public class BottomAlertParams {
    @SerializedName("titleText")
    public String mTitleText;
    @SerializedName("contentText")
    public String mContentText;
    @SerializedName("positiveText")
    public String mPositiveText;
    /** Whether the alert is added to the window rather than to the page. */
    @SerializedName("isAddToWindow")
    public boolean mIsAddToWindow;
}
