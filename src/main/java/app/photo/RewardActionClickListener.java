/*
 * Forwards every click to the presenter's submitReward; the clicked view is not read, so one
 * instance can serve several views.
 */
package app.photo;

import android.view.View;

import com.kwai.feature.component.photofeatures.reward.presenter.RewardPresenter;

public final class RewardActionClickListener implements View.OnClickListener {
    public final RewardPresenter presenter;

    public RewardActionClickListener(RewardPresenter rewardPresenter) {
        this.presenter = rewardPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.submitReward();
    }
}
