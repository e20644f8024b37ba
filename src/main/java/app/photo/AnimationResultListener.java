/*
 * Lottie load callback: onResult casts the loaded result to LottieComposition and sets it on the
 * presenter's lottieView, so a result of any other type throws ClassCastException.
 */
package app.photo;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class AnimationResultListener implements LottieListener {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public AnimationResultListener(BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter) {
        this.presenter = baseRewardPhotoSelectGiftWithAnimPresenter;
    }

    @Override
    public final void onResult(Object composition) {
        this.presenter.lottieView.setComposition((LottieComposition) composition);
    }
}
