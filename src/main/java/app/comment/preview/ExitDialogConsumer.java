/*
 * Runs each time the menu subject emits, ignores the emitted value, and builds a cancelable
 * one-item dialog offering exit.
 */
package app.comment.preview;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import dialog.DialogBuilder;
import app.rx.Consumer2;

public final class ExitDialogConsumer implements Consumer2 {
    public final ImagePreviewPresenter presenter;

    public ExitDialogConsumer(ImagePreviewPresenter imagePreviewPresenter) {
        this.presenter = imagePreviewPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ImagePreviewPresenter imagePreviewPresenter = this.presenter;
        // The dialog is built only when this PatchProxy call returns false.
        if (!PatchProxy.applyVoid(imagePreviewPresenter, ImagePreviewPresenter.class, "8")) {
            DialogBuilder dialogBuilder = new DialogBuilder(imagePreviewPresenter.getActivity());
            dialogBuilder.setCancelable(true);
            dialogBuilder.addItem(new DialogBuilder.DialogItem(R.string.image_preview_save_menu_exit_vitual, -1, R.color.text_color_8));
            // A fresh ExitDialogClickListener is attached each time. Picking the item calls
            // exitPreview on the same presenter.
            dialogBuilder.setOnClickListener(new ExitDialogClickListener(imagePreviewPresenter));
            dialogBuilder.show();
        }
    }
}
