/*
 * On each action-bar emission, shows the status-bar spacer, action bar and save button, and
 * ignores the emitted value.
 */
package app.comment.preview;

import android.view.View;
import app.rx.Consumer2;
import util.ViewUtils;

public final class ImageSaveVisibilityConsumer implements Consumer2 {
    public final ImageSavePresenter presenter;

    public ImageSaveVisibilityConsumer(ImageSavePresenter imageSavePresenter) {
        this.presenter = imageSavePresenter;
    }

    @Override
    public final void accept(Object obj) {
        ImageSavePresenter imageSavePresenter = this.presenter;
        // All three are made visible first, so the saveEnabled check below can hide only the
        // button afterwards.
        ViewUtils.setVisibility(View.VISIBLE, imageSavePresenter.statusBarPadding, imageSavePresenter.actionBar, imageSavePresenter.saveButton);
        // The save button stays hidden when saving is not enabled for these images
        if (!imageSavePresenter.params.saveEnabled) {
            imageSavePresenter.saveButton.setVisibility(View.GONE);
        }
    }
}
