package corona;

import com.google.gson.annotations.SerializedName;

/**
 * The locally stored corona config; it carries the share panel backup of the portrait player.
 */
public class CoronaLocalConfig {
    @SerializedName("sharePanelBackup")
    public String mSharePanelBackup;

    public String getSharePanelBackup() {
        return mSharePanelBackup;
    }
}
