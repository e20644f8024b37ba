/*
 * Click handler for one coin level: a click asks the presenter to select that level, but only
 * while the photo's meta is not marked private.
 */
package app.photo;

import android.view.View;

import app.photo.meta.PhotoMetaUtils;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class GiftLevelClickListener implements View.OnClickListener {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;
    /**
     * Fixed per instance, so each level's view needs its own listener.
     */
    public final RewardPanelInfoResponse.KsCoinLevel coinLevel;

    public GiftLevelClickListener(BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter, RewardPanelInfoResponse.KsCoinLevel ksCoinLevel) {
        this.presenter = baseRewardPhotoSelectGiftWithAnimPresenter;
        this.coinLevel = ksCoinLevel;
    }

    @Override
    public final void onClick(View view) {
        BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter = this.presenter;
        RewardPanelInfoResponse.KsCoinLevel ksCoinLevel = this.coinLevel;
        // Clicks arriving while private is set are dropped with no feedback; GiftDismissCallback
        // clears the flag when its animation ends.
        if (!PhotoMetaUtils.isPrivate(baseRewardPhotoSelectGiftWithAnimPresenter.photo.getPhotoMeta())) {
            baseRewardPhotoSelectGiftWithAnimPresenter.selectCoinLevel(ksCoinLevel, false);
        }
    }
}
