package params;

import com.google.gson.annotations.SerializedName;

/**
 * The "top-bar-button-click" event sent to the page: which button, its view type, role and
 * behavior.
 */
public class ButtonEventParams {
    @SerializedName("id")
    public String mId;
    @SerializedName("viewType")
    public String mViewType;
    @SerializedName("role")
    public String mRole;
    @SerializedName("behavior")
    public String mBehavior;
}
