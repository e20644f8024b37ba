package app.popup.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.kwai.library.widget.popup.common.PopupUtils;

/**
 * Focuses the dialog's input and brings up the keyboard, after the given delay.
 */
public final class GeneralOptions implements Runnable {
    public final PopupDialog dialog;
    public final long delayMillis;

    public GeneralOptions(PopupDialog dialog, long delayMillis) {
        this.dialog = dialog;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        PopupUtils.mainHandler.postDelayed(() -> {
            if (dialog.inputView == null || !dialog.isShowing()) {
                return;
            }
            dialog.inputView.requestFocus();
            InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(dialog.inputView, 0);
            }
        }, delayMillis);
    }
}
