package params;

import com.google.gson.annotations.SerializedName;

public class ToastParams {
    @SerializedName("type")
    public String mType;

    @SerializedName("text")
    public String mText;
}
