package homecommon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The home screen's common log fields: the tab it opened on and the tab shown now.
 */
public class HomeCommonLogInfo implements Serializable {
    @SerializedName("initTab")
    public String mInitTab;

    @SerializedName("currentTab")
    public String mCurrentTab;
}
