package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class CropParams implements Serializable {
    @SerializedName("base64Image")
    public String mBase64Image;

    @SerializedName("imageUrl")
    public String mImageUrl;

    @SerializedName("maxWidth")
    public int mMaxWidth;

    @SerializedName("maxHeight")
    public int mMaxHeight;

    @SerializedName("aspectX")
    public int mAspectX;

    @SerializedName("aspectY")
    public int mAspectY;

    @SerializedName("marginSide")
    public int mMarginSide;

    @SerializedName("circle")
    public boolean mCircle;

    @SerializedName("finishText")
    public String mFinishText;

    @SerializedName("cancelText")
    public String mCancelText;

    @SerializedName("isLargeImage")
    public boolean isLargeImage;

    @SerializedName("callback")
    public String mCallback;
}
