package params;

import com.google.gson.annotations.SerializedName;

public class LoadingParams {
    @SerializedName("title")
    public String mTitle;

    @SerializedName("text")
    public String mText;
}
