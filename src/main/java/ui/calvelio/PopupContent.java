/*
 * Contract between a Popup and the content it shows: createView builds the view for a popup,
 * release lets go of it, and setBackground, dismiss and reportOkClick act on the shown dialog.
 */
package ui.calvelio;

import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;

public interface PopupContent {
    View createView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, Bundle savedInstanceState);

    void setBackground(Drawable drawable);

    void dismiss();

    void release(@NonNull Popup popup);

    void reportOkClick();
}
