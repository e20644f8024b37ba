package params;

import com.google.gson.annotations.SerializedName;

public class DialogParams {
    @SerializedName("position")
    public String mPosition;
    @SerializedName("backgroundColor")
    public String mBackgroundColor;
    @SerializedName("borderBottomColor")
    public String mBorderBottomColor;
    @SerializedName("statusBarColorType")
    public String mStatusBarColorType;
}
