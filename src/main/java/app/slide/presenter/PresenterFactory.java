/*
 * Builds a new PresenterV2 on every call and sets nothing up on it.
 */
package app.slide.presenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import androidx.annotation.NonNull;

public final class PresenterFactory {

    @NonNull
    public static PresenterV2 createPresenter(SlideHost host) {
        return new PresenterV2();
    }
}
