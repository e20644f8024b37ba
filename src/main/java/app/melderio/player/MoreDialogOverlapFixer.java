/*
 * Re-enables popups by passing the constant 8 to PopupManager.enablePopup, and records that step
 * through PopupLogger.
 */
package app.melderio.player;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import popup.manager.PopupManager;

import popuplog.PopupLogger;

public final class MoreDialogOverlapFixer {
    @NotNull
    public static final MoreDialogOverlapFixer INSTANCE = new MoreDialogOverlapFixer();

    public final void enableOverlapPopup() {
        if (PatchProxy.applyVoid(this, MoreDialogOverlapFixer.class, "2")) {
            return;
        }
        PopupManager.getInstance().enablePopup(8);
        PopupLogger.getInstance().log("MoreDialog Overlap", "enablePopup");
    }

}
