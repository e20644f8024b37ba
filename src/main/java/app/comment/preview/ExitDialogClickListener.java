/*
 * Handles a click in the exit menu dialog and exits the preview only for the exit item.
 */
package app.comment.preview;

import android.content.DialogInterface;

import com.kwai.ksquan.R;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final ImagePreviewPresenter presenter;

    public ExitDialogClickListener(ImagePreviewPresenter imagePreviewPresenter) {
        this.presenter = imagePreviewPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ImagePreviewPresenter imagePreviewPresenter = this.presenter;
        // The exit item was added with this string resource id, and the preview exits only when
        // which equals that same id. Any other value is ignored.
        if (which == R.string.image_preview_save_menu_exit_vitual) {
            imagePreviewPresenter.exitPreview();
        }
    }
}
