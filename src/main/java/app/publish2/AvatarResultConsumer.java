/*
 * Handles a finished crop and ignores the emitted value. It stores the fixed avatar file in the
 * shared holder, shows it in the avatar view, hides the album icon and emits true on the avatar
 * subject.
 */
package app.publish2;

import android.view.View;

import app.rx.Consumer2;
import media.UriUtils;

public final class AvatarResultConsumer implements Consumer2 {
    public final AvatarPresenter presenter;

    public AvatarResultConsumer(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        presenter.uploadFile.set(presenter.avatarFile);
        presenter.avatarView.setImageURI(UriUtils.fromFile(presenter.uploadFile.get()));
        presenter.albumIcon.setVisibility(View.INVISIBLE);
        presenter.avatarSubject.onNext(Boolean.TRUE);
    }
}
