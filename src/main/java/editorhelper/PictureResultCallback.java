package editorhelper;

import com.velbeno.plugin.emotion.fragment.PicturePresenter;

import app.comment4.CommentPictureCache;
import media.MediaItem;

/** A scaled picture becomes the editor's attachment; a picture that could not be scaled is dropped. */
public final class PictureResultCallback implements CommentPictureCache.PictureCallback {
    public final PicturePresenter presenter;

    public PictureResultCallback(PicturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPictureReady(MediaItem mediaItem) {
        if (mediaItem != null && presenter.fragment != null) {
            presenter.fragment.emotionListCallback.apply(mediaItem);
        }
    }
}
