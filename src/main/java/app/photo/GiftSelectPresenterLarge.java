/*
 * Base gift-select presenter with only getLayoutResId overridden, returning a fixed layout id.
 */
package app.photo;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class GiftSelectPresenterLarge extends BaseRewardPhotoSelectGiftWithAnimPresenter {
    @Override
    public int getLayoutResId() {
        return 2131558907;
    }
}
