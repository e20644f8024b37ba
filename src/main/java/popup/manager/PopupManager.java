package popup.manager;

import androidx.annotation.NonNull;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;

import java.util.List;

import plugin3.ServiceLocator;
import sheet.PopupRegistry;

/**
 * Static access point that forwards each call to the PopupService found under that id.
 */
public final class PopupManager {
    public static PopupRegistry getConfig() {
        // Looks the service up on every call; nothing is cached here.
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
