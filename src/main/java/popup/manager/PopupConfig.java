package popup.manager;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;

import java.util.List;

import json.JsonKey;

/**
 * JSON-bound lists; dialogConfig and bubblePriorityList are the keys read into these fields.
 */
public class PopupConfig {
    @JsonKey("dialogConfig")
    public List<DialogConfigItem> mDialogConfig;
    @JsonKey("bubblePriorityList")
    public List<BubbleConfigItem> mBubbleConfig;
}
