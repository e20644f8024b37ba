/*
 * Static entry points that look up PopupService from ServiceLocator on each call and pass dialog
 * and bubble registration on to it; getConfig returns the registry held by its SheetParams store.
 * The singleton instance keeps only a set of enabled popup types.
 */
package popup.manager;

import androidx.annotation.NonNull;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import plugin3.ServiceLocator;
import sheet.PopupRegistry;

public final class PopupManager {
    private static final PopupManager INSTANCE = new PopupManager();

    /**
     * A HashSet, so enabling the same type twice leaves one entry.
     */
    public final Set<Integer> enabledPopupTypes = new HashSet<>();

    public static PopupManager getInstance() {
        return INSTANCE;
    }

    public void enablePopup(int popupType) {
        enabledPopupTypes.add(popupType);
    }

    public static PopupRegistry getConfig() {
        // Uses the same lookup key as addDialogs and addBubbles, and the cast expects that key to
        // return a PopupService.
        return ((PopupService) ServiceLocator.get(-799467951)).getStore().registry;
    }

    public static void addDialogs(@NonNull String tag, List<DialogConfigItem> list, boolean isSplash) {
        ((PopupService) ServiceLocator.get(-799467951))
                .addDialogs(tag, list, isSplash);
    }

    public static void addBubbles(@NonNull String tag, List<BubbleConfigItem> list, boolean isSplash) {
        ((PopupService) ServiceLocator.get(-799467951))
                .addBubbles(tag, list, isSplash);
    }
}
