// Stands in for the Kwai popup widget library's centered simple-dialog view (com.kwai.library.widget.popup.dialog.callback.CenterSimpleStyleViewState):
// inflates its dialog layout in its style; the button type (one button or two) is kept for the caller.
package com.kwai.library.widget.popup.dialog.callback;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

public class CenterSimpleStyleViewState implements PopupInterface.OnViewStateCallback {
    public enum ButtonType {
        SINGLE,
        UNEXACT
    }

    public final int styleResId;
    public final int layoutResId;
    public final ButtonType buttonType;

    public CenterSimpleStyleViewState(int styleResId, int layoutResId, ButtonType buttonType) {
        this.styleResId = styleResId;
        this.layoutResId = layoutResId;
        this.buttonType = buttonType;
    }

    @Override
    public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        LayoutInflater styled = inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(), styleResId));
        return styled.inflate(layoutResId, container, false);
    }
}
