package params;

import com.google.gson.annotations.SerializedName;

/**
 * The page's status-bar request: background color, position ("none", "fixed", "default") and
 * color type ("light", "dark", "default").
 */
public class ResultParams {
    @SerializedName("backgroundColor")
    public String mBackgroundColor;
    @SerializedName("position")
    public String mPosition;
    @SerializedName("statusBarColorType")
    public String mStatusBarColorType;
}
