package app.hybrid.bridge.model;

/** How a page asks the user to pick a city. */
public class CitySelectParams {
    public String mDefaultCityCode;
    public String mTitle;
    public boolean mUseDialogStyle;
    public boolean mForceDialogTop;
    public String mSubmitBtnColor;
}
