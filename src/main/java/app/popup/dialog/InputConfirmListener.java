/*
 * Callback on confirm that receives the dialog, its input field and that field's current text.
 */
package app.popup.dialog;

import androidx.annotation.NonNull;

import android.view.View;

public interface InputConfirmListener {
    void onInput(@NonNull PopupDialog dialog, @NonNull View inputView,
        @NonNull CharSequence input);
}
