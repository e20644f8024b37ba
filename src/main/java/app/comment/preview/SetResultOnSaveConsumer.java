/*
 * Marks the host activity's result as RESULT_OK with an empty Intent whenever the set-result
 * subject emits, whatever the value.
 */
package app.comment.preview;

import android.app.Activity;
import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.rx.Consumer2;

public final class SetResultOnSaveConsumer implements Consumer2 {
    public final ImagePreviewPresenter presenter;

    public SetResultOnSaveConsumer(ImagePreviewPresenter imagePreviewPresenter) {
        this.presenter = imagePreviewPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ImagePreviewPresenter imagePreviewPresenter = this.presenter;
        if (!PatchProxy.applyVoid(imagePreviewPresenter, ImagePreviewPresenter.class, "5")) {
            Intent intent = new Intent();
            // Runs only when the PatchProxy call returns false and an activity is attached. With
            // no activity, the emission is dropped.
            if (((GifshowActivity) imagePreviewPresenter.getActivity()) != null) {
                ((GifshowActivity) imagePreviewPresenter.getActivity()).setResult(Activity.RESULT_OK, intent);
            }
        }
    }
}
