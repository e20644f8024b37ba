/*
 * Rx consumer that dismisses the presenter's dialogFragment on true and ignores false; a
 * non-Boolean item fails the cast and a null one fails on unboxing.
 */
package app.photo;

import com.kwai.feature.component.photofeatures.reward.presenter.RewardPresenter;

import io.reactivex.functions.Consumer;

public final class DismissDialogConsumer implements Consumer {
    public final RewardPresenter presenter;

    public DismissDialogConsumer(RewardPresenter rewardPresenter) {
        this.presenter = rewardPresenter;
    }

    @Override
    public final void accept(Object obj) {
        RewardPresenter rewardPresenter = this.presenter;
        if (((Boolean) obj).booleanValue()) {
            rewardPresenter.dialogFragment.dismiss();
        }
    }
}
