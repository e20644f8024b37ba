package app.popup.adjust;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.popup.dialog.PopupDialog;
import callback.DisplayOptions;

/**
 * Places the dialog's content in the middle of the screen.
 */
public final class DefaultLayoutAdjuster implements DisplayOptions<PopupDialog> {

    @Override
    public void apply(PopupDialog popup) {
        View view = popup.getPopupView();
        if (view != null && view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);
        }
    }
}
