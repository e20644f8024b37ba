package app.player3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import egg.EggContext;
import egg.EggEvent;

/**
 * Holds the popup built for one egg event and gives the popup its view; PopupDialogController
 * keeps the one on screen as currentDialog.
 */
public abstract class PopupHolder implements PopupInterface.OnViewStateCallback {
    public Popup popup;
    /** The request this popup plays and the queued event it belongs to. */
    public EggContext params;
    public EggEvent event;

    public Popup getPopup() {
        return popup;
    }

    public void setParams(EggContext params) {
        this.params = params;
    }

    public void setEvent(EggEvent event) {
        this.event = event;
    }
}
