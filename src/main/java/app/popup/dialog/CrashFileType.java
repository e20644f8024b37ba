package app.popup.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Follows the dialog's input: the positive button's state, and the clear button when there is
 * one.
 */
public final class CrashFileType implements TextWatcher {
    public final PopupDialog dialog;
    public final PopupDialog.Builder builder;
    public final boolean showClear;
    public final View clearView;

    public CrashFileType(PopupDialog dialog, PopupDialog.Builder builder, boolean showClear, View clearView) {
        this.dialog = dialog;
        this.builder = builder;
        this.showClear = showClear;
        this.clearView = clearView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (builder.minInputLength > 0 || builder.maxInputLength > 0) {
            dialog.updatePositiveButtonState(s);
        }
        if (showClear) {
            clearView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    }
}
