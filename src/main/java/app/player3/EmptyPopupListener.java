/*
 * Implements each EggFilter callback it overrides as a no-op, so a caller that must pass an
 * EggFilter into the popup flow can supply one that ignores creation, binding, start, show, error,
 * event and dismiss notifications.
 */
package app.player3;

import androidx.annotation.NonNull;
import com.kwai.library.widget.popup.common.Popup;
import egg.EggContext;

public class EmptyPopupListener implements EggFilter {
    @Override
    public void onPopupCreated(EggContext eggParams, Popup popup) {}

    @Override
    public void onPopupBound(EggContext eggParams, Popup popup, @NonNull PopupHolder holder) {}

    @Override
    public void onPopupStart(EggContext eggParams) {}

    @Override
    public void onPopupShow(EggContext eggParams, Popup popup) {}

    @Override
    public void onPopupError(EggContext eggParams, @NonNull Throwable throwable) {}

    @Override
    public void onPopupEvent(String action) {}

    @Override
    public void onPopupDismiss(EggContext eggParams) {}
}
