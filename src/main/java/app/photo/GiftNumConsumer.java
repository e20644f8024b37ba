/*
 * Rx consumer that stores an emitted gift count in the presenter's giftCount field and then asks
 * the presenter to refresh.
 */
package app.photo;

import io.reactivex.functions.Consumer;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

import java.util.Objects;

public final class GiftNumConsumer implements Consumer {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public GiftNumConsumer(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseRewardPhotoSelectGiftWithAnimPresenter presenter = this.presenter;
        Integer giftCount = (Integer) obj;
        Objects.requireNonNull(presenter);
        // The count is stored before refresh is called, so the refresh can read the new value.
        presenter.giftCount = giftCount;
        presenter.refresh();
    }
}
