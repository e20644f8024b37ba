package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class PhotoShareParams implements Serializable {
    @SerializedName("photoId")
    public String mPhotoId;

    @SerializedName("shareSubBiz")
    public String mShareSubBiz;

    @SerializedName("panelType")
    public int panelType;
}
