/*
 * Shortcuts that call RefreshView.refresh with a false flag, using either PROGRAM or a given
 * refresh type.
 */
package app.ui.refresh;

import com.velbeno.gifshow.refresh.RefreshType;

public final class RefreshActions {
    public static void refreshProgram(RefreshView view) {
        view.refresh(RefreshType.PROGRAM, false);
    }

    public static void refreshType(RefreshView view, RefreshType refreshType) {
        view.refresh(refreshType, false);
    }
}
