/*
 * Shows the status-bar spacer and action bar on each emission. The value is ignored, so a false
 * emission also shows them; nothing here hides them.
 */
package app.comment.preview;

import android.view.View;
import app.rx.Consumer2;
import util.ViewUtils;

public final class ToggleBarsConsumer implements Consumer2 {
    public final ImagePreviewPresenter presenter;

    public ToggleBarsConsumer(ImagePreviewPresenter imagePreviewPresenter) {
        this.presenter = imagePreviewPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ImagePreviewPresenter imagePreviewPresenter = this.presenter;
        ViewUtils.setVisibility(View.VISIBLE, imagePreviewPresenter.statusBarPadding, imagePreviewPresenter.actionBar);
    }
}
