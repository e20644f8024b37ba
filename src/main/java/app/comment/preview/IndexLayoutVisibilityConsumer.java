/*
 * Makes the index layout visible for any emitted value. It undoes the INVISIBLE set by
 * HideIndexOnTapListener.
 */
package app.comment.preview;

import android.view.View;
import app.rx.Consumer2;
import util.ViewUtils;

public final class IndexLayoutVisibilityConsumer implements Consumer2 {
    public final ImageIndexPresenter owner;

    public IndexLayoutVisibilityConsumer(ImageIndexPresenter imageIndexPresenter) {
        this.owner = imageIndexPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ViewUtils.setVisibility(View.VISIBLE, this.owner.indexLayout);
    }
}
