/*
 * Runs when the gift animation overlay ends: clears the private flag on the photo's meta, then
 * refreshes the presenter's list.
 */
package app.photo;

import app.photo.meta.PhotoMetaUtils;
import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

import app.anim2.AnimationOverlay;

public final class GiftDismissCallback implements AnimationOverlay.OnEndListener {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public GiftDismissCallback(BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter) {
        this.presenter = baseRewardPhotoSelectGiftWithAnimPresenter;
    }

    @Override
    public final void onEnd() {
        BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter = this.presenter;
        // GiftLevelClickListener drops clicks while this flag is set, so clearing it lets coin
        // level clicks through.
        PhotoMetaUtils.setPrivate(baseRewardPhotoSelectGiftWithAnimPresenter.photo.getPhotoMeta(), false);
        baseRewardPhotoSelectGiftWithAnimPresenter.refreshList();
    }
}
