/*
 * Builder-style contract that collects card presenters by area (action, cover, description, stats,
 * tag); each add returns a chain so the calls can be strung together.
 */
package app.feedcard;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public interface PresenterChain {
    PresenterChain addActionPresenter(PresenterV2 presenter);

    PresenterChain addCoverPresenter(PresenterV2 presenter);

    PresenterChain addDescPresenter(PresenterV2 presenter);

    PresenterChain addStatPresenter(PresenterV2 presenter);

    PresenterChain addTagPresenter(PresenterV2 presenter);
}
