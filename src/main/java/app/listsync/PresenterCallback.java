/*
 * Declares a hook that attaches a non-null presenter and returns one, plus a varargs dispatch.
 */
package app.listsync;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public interface PresenterCallback {
    PresenterV2 attachPresenter(@androidx.annotation.NonNull PresenterV2 presenterV2);

    void dispatch(Object... objArr);
}
