package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** How a page asks the user to pick a city. */
public class CitySelectParams {
    @SerializedName("defaultCityCode")
    public String mDefaultCityCode;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("useDialogStyle")
    public boolean mUseDialogStyle;
    @SerializedName("forceDialogTop")
    public boolean mForceDialogTop;
    @SerializedName("submitBtnColor")
    public String mSubmitBtnColor;
}
