/*
 * Exits the image preview on a tap by calling the presenter's exitPreview, which posts an exit
 * event and asks the activity to go back.
 */
package app.comment.preview;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final ImagePreviewPresenter presenter;

    public ExitClickListener(ImagePreviewPresenter imagePreviewPresenter) {
        this.presenter = imagePreviewPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.exitPreview();
    }
}
