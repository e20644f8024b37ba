/*
 * Same behaviour as RewardActionClickListener: every click calls the presenter's submitReward, and
 * the clicked view is ignored.
 */
package app.photo;

import android.view.View;

import com.kwai.feature.component.photofeatures.reward.presenter.RewardPresenter;

public final class RewardSubmitClickListener implements View.OnClickListener {
    public final RewardPresenter presenter;

    public RewardSubmitClickListener(RewardPresenter rewardPresenter) {
        this.presenter = rewardPresenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.submitReward();
    }
}
