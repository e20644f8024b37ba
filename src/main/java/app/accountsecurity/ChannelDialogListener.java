/*
 * Reports a bind-popup button click for the stored channel, always passing false to
 * ChannelBindReporter. The dialog and the clicked view are ignored.
 */
package app.accountsecurity;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import app.loginlog.ChannelBindReporter;

public final class ChannelDialogListener implements ButtonClickListener {

    public final String channel;

    public ChannelDialogListener(String channel) {
        this.channel = channel;
    }

    @Override
    public final void onClick(PopupDialog dialog, View view) {
        ChannelBindReporter.reportBindPopupClick(channel, false);
    }
}
