/*
 * Handles the risk notice's positive button. It reports the click with the first code, then tells
 * the helper's listener, if one is set, that the user confirmed.
 */
package app.login.flow;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.RiskNoticeHelper;

import java.util.Objects;

import app.loginlog.RiskNoticePopupReporter;
import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class PositiveActionClickListener implements ButtonClickListener {
    private final RiskNoticeHelper helper;
    private final GifshowActivity activity;
    private final int[] codes;

    public PositiveActionClickListener(RiskNoticeHelper helper, GifshowActivity activity, int[] codes) {
        this.helper = helper;
        this.activity = activity;
        this.codes = codes;
    }

    @Override
    public void onClick(PopupDialog popup, View view) {
        RiskNoticeHelper helper = this.helper;
        GifshowActivity activity = this.activity;
        int[] codes = this.codes;
        // Throws NullPointerException on a null helper before any click is reported.
        Objects.requireNonNull(helper);
        // codes must hold at least one element, and only index 0 is read.
        RiskNoticePopupReporter.reportRiskNoticeClick(true, activity, codes[0]);
        RiskNoticeHelper.Listener callback = helper.listener;
        if (callback != null) {
            callback.onConfirm(true);
        }
    }
}
