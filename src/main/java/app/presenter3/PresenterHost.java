/*
 * Exposes a model object together with a PresenterV2 instance.
 */
package app.presenter3;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public interface PresenterHost {
    Object getModel();

    PresenterV2 getPresenter();
}
