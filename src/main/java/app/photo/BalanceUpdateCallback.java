/*
 * On a balance response, refreshes the reward panel: stores a value from the PaymentManager
 * service as the coin balance, emits on balanceSubject, then redraws.
 */
package app.photo;

import com.kwai.feature.component.photofeatures.reward.presenter.RewardPresenter;
import com.velbeno.gifshow.model.response.BalanceResponse;

import app.payment4.PaymentManager;
import app.payment.callback.ResponseListener;
import plugin3.ServiceLocator;

public final class BalanceUpdateCallback implements ResponseListener {
    public final RewardPresenter presenter;

    public BalanceUpdateCallback(RewardPresenter rewardPresenter) {
        this.presenter = rewardPresenter;
    }

    @Override
    public final void onResponse(BalanceResponse response) {
        RewardPresenter rewardPresenter = this.presenter;
        // The stored value comes from getCacheTime on the service, not from the response argument,
        // which is never read.
        rewardPresenter.panelInfo.mKsCoinBalance = ((PaymentManager) ServiceLocator.get(1284505933)).getCacheTime();
        rewardPresenter.balanceSubject.onNext(new Object());
        rewardPresenter.updateView();
    }
}
