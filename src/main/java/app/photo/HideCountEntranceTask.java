package app.photo;

import io.reactivex.functions.Action;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class HideCountEntranceTask implements Action {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public HideCountEntranceTask(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // 8 is View.GONE, so the animation view is hidden and takes no layout space.
        this.presenter.animView.setVisibility(8);
    }
}
