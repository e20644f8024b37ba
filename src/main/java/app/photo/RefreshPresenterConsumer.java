/*
 * Rx consumer that ignores the emitted value and calls refresh on the presenter, so every emission
 * from its source triggers a refresh.
 */
package app.photo;

import io.reactivex.functions.Consumer;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class RefreshPresenterConsumer implements Consumer {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public RefreshPresenterConsumer(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.refresh();
    }
}
