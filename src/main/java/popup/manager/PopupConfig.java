/*
 * Gson model of popup settings: the JSON keys dialogConfig and bubblePriorityList fill the dialog
 * and bubble lists.
 */
package popup.manager;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PopupConfig {
    @SerializedName("dialogConfig")
    public List<DialogConfigItem> mDialogConfig;
    @SerializedName("bubblePriorityList")
    public List<BubbleConfigItem> mBubbleConfig;
}
