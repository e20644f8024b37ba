/*
 * Exposes a non-null list of items and a non-null PresenterV2 together as one bundle.
 */
package app.comment6;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.List;

public interface CommentPresenters {
    @androidx.annotation.NonNull
    List<Object> getItems();

    @androidx.annotation.NonNull
    PresenterV2 getPresenter();
}
