package popup.manager;

import annotation.NotNullable;

import sheet.SheetParams;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;

import java.util.List;

/**
 * Registers dialog and bubble priority lists under a tag; getStore exposes the shared SheetParams.
 */
public interface PopupService {
    void addBubbles(@NotNullable String tag, List<BubbleConfigItem> list, boolean isSplash);

    void addDialogs(@NotNullable String tag, List<DialogConfigItem> list, boolean isSplash);

    SheetParams getStore();
}
