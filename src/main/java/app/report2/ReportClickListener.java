/*
 * Click listener that ReportPopup attaches to its report item.
 */
package app.report2;

import android.view.View;

import app.melderio.player.MeldeRioPlayerRouter;

/**
 * Opens the popup's report url, then closes the popup.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final ReportPopup reportPopup;

    public ReportClickListener(ReportPopup reportPopup) {
        this.reportPopup = reportPopup;
    }

    @Override
    public void onClick(View view) {
        // Routes with the popup's context and its reason, which is null when the popup was built
        // with the no-argument constructor. The popup is dismissed after routing.
        MeldeRioPlayerRouter.INSTANCE.routeTo(reportPopup.popup.getContext(), reportPopup.reason);
        reportPopup.popup.dismiss();
    }
}
