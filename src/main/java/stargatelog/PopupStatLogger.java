package stargatelog;

import egg.EggContext;
import popuplog.PopupLogger;

/** Logs the shows of egg popups. */
public final class PopupStatLogger {
    private PopupStatLogger() {
    }

    public static void logPopupShow(EggContext egg) {
        PopupLogger.INSTANCE.log("egg_popup_show",
                String.valueOf(egg == null || egg.getConfig() == null ? null : egg.getConfig().getTriggerKey()));
    }
}
