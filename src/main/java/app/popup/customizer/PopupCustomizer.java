package app.popup.customizer;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.popup.dialog.PopupDialog;
import callback.DisplayOptions;

/**
 * Lays the popup's content across the full width at the bottom of the screen.
 */
public final class PopupCustomizer implements DisplayOptions<PopupDialog> {

    @Override
    public void apply(PopupDialog popup) {
        View view = popup.getPopupView();
        if (view != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            view.setLayoutParams(params);
        }
    }
}
