package com.velbeno.gifshow.widget.adpter.bottomSheet;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * The content of a bottom-sheet popup: it builds the view and records whether it is on screen.
 */
public abstract class BottomSheetViewAdapter implements PopupInterface.OnViewStateCallback {
    public boolean showing;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    @Override
    public void onDestroyView(Popup popup) {
        setShowing(false);
    }
}
