/*
 * Click handler for the download progress dialog's cancel button. It closes the presenter's
 * progress dialog first, then cancels the presenter's running task if there is one.
 */
package app.share.download;

import android.view.View;

import app.photodownload.TaskController;

public final class CancelClickListener implements View.OnClickListener {
    public final DownloadTaskPresenter presenter;

    public CancelClickListener(DownloadTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.dismissProgress();
        TaskController runner = presenter.listener;
        if (runner != null) {
            runner.cancel();
        }
    }
}
