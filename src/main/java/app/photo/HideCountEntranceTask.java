/*
 * Rx completion action that hides the presenter's animation view once the observable it is
 * attached to finishes.
 */
package app.photo;

import android.view.View;

import io.reactivex.functions.Action;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class HideCountEntranceTask implements Action {
    /**
     * Only animView is touched, and it is read when run is called, not when the action is built.
     */
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public HideCountEntranceTask(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // The animation view is hidden and takes no layout space.
        this.presenter.animView.setVisibility(View.GONE);
    }
}
