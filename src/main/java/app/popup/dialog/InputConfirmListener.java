package app.popup.dialog;

import android.view.View;

/**
 * Called on a positive click when the dialog has an input field.
 */
public interface InputConfirmListener {
    /**
     * input is the field's text at the time of the click.
     */
    void onInput(@f0.a_2 PopupDialog dialog, @f0.a_2 View inputView,
        @f0.a_2 CharSequence input);
}
