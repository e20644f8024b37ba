/*
 * Places the presenter's Lottie view 18% of the root view's height from the top by rewriting its
 * top margin and reapplying its layout params.
 */
package app.photo;

import android.view.ViewGroup;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class GiftAnimLayoutRunnable implements Runnable {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public GiftAnimLayoutRunnable(BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter) {
        this.presenter = baseRewardPhotoSelectGiftWithAnimPresenter;
    }

    @Override
    public final void run() {
        BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter = this.presenter;
        // getHeight is 0 before layout, which gives a margin of 0; a 1000 px root gives 180.
        float topMargin = baseRewardPhotoSelectGiftWithAnimPresenter.getRootView().getHeight() * 0.18f;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) baseRewardPhotoSelectGiftWithAnimPresenter.lottieView.getLayoutParams();
        // The int cast truncates: 999 px times 0.18 is 179.82, stored as 179.
        marginLayoutParams.topMargin = (int) topMargin;
        baseRewardPhotoSelectGiftWithAnimPresenter.lottieView.setLayoutParams(marginLayoutParams);
    }
}
