/*
 * Forwards a tap to the host activity's back handling through the presenter, and does nothing once
 * the presenter has no activity.
 */
package app.comment.preview;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final ImagePreviewPresenter presenter;

    public BackPressClickListener(ImagePreviewPresenter imagePreviewPresenter) {
        this.presenter = imagePreviewPresenter;
    }

    @Override
    public final void onClick(View view) {
        if (this.presenter.getActivity() != null) {
            this.presenter.getActivity().onBackPressed();
        }
    }
}
