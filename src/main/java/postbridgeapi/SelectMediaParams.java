package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class SelectMediaParams implements Serializable {
    @SerializedName("callback")
    public String mCallback;

    @SerializedName("colorTheme")
    public String mColorTheme;

    @SerializedName("count")
    public int mCount;

    @SerializedName("minFileSize")
    public long mMinFileSize;

    @SerializedName("minHeight")
    public int mMinHeight;

    @SerializedName("minWidth")
    public int mMinWidth;

    @SerializedName("minHeightWidthAlert")
    public String mMinHeightWidthAlert;

    @SerializedName("minSizeAlert")
    public String mMinSizeAlert;

    @SerializedName("rightButton")
    public String mRightButton;

    @SerializedName("selectedList")
    public List<String> mSeletedList;

    @SerializedName("sourceTypes")
    public List<String> mSourceTypes;

    @SerializedName("title")
    public String mTitle;
}
