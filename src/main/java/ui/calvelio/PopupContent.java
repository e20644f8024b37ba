package ui.calvelio;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;

/**
 * Content hosted by a Popup. createView builds its view, and release drops its references once the
 * popup is done.
 */
public interface PopupContent {
    View createView(@f0.a_2 Popup popup, @f0.a_2 LayoutInflater inflater, @f0.a_2 ViewGroup parent, Bundle savedInstanceState);

    void setBackground(Drawable drawable);

    void dismiss();

    void release(@f0.a_2 Popup popup);

    void reportOkClick();
}
