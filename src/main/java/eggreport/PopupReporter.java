package eggreport;

import egg.EggContext;
import popuplog.PopupLogger;

/** Reports what happens to an egg popup after it was shown. */
public final class PopupReporter {
    private PopupReporter() {
    }

    public static void reportPopupHide(EggContext params) {
        PopupLogger.INSTANCE.log("egg_popup_hide",
                String.valueOf(params.getConfig() == null ? null : params.getConfig().getTriggerKey()));
    }
}
