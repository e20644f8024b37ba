/*
 * Like GiftSelectPresenterLarge, but getLayoutResId returns a different fixed layout id.
 */
package app.photo;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class GiftSelectPresenterSmall extends BaseRewardPhotoSelectGiftWithAnimPresenter {
    @Override
    public int getLayoutResId() {
        return 2131558906;
    }
}
