/*
 * Retry-button listener for the error layout; it reloads the controller's web view through
 * reloadWithIDC.
 */
package yoda.page;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final PageStateController controller;

    public RetryClickListener(PageStateController pageStateController) {
        this.controller = pageStateController;
    }

    @Override
    public final void onClick(View view) {
        this.controller.webView.reloadWithIDC();
    }
}
