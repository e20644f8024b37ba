/*
 * Click listener that ReportPopup attaches to its close icon.
 */
package app.report2;

import android.view.View;

/**
 * Closes the report popup.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final ReportPopup reportPopup;

    public CloseClickListener(ReportPopup reportPopup) {
        this.reportPopup = reportPopup;
    }

    @Override
    public void onClick(View view) {
        // Reads popup, which onCreateView assigns, so a click assumes the view has been created.
        reportPopup.popup.dismiss();
    }
}
