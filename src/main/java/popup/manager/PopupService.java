package popup.manager;

import androidx.annotation.NonNull;

import sheet.SheetParams;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;

import java.util.List;

/**
 * Registers dialog and bubble priority lists under a tag; getStore exposes the shared SheetParams.
 */
public interface PopupService {
    void addBubbles(@NonNull String tag, List<BubbleConfigItem> list, boolean isSplash);

    void addDialogs(@NonNull String tag, List<DialogConfigItem> list, boolean isSplash);

    SheetParams getStore();
}
