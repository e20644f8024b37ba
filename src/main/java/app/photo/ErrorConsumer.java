/*
 * Rx error callback for a reward request: it passes the throwable to the presenter's
 * onRewardFailed along with a code, which is the mErrorCode of a KwaiException and -1 for any
 * other error.
 */
package app.photo;

import io.reactivex.functions.Consumer;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Objects;

public final class ErrorConsumer implements Consumer {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public ErrorConsumer(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseRewardPhotoSelectGiftWithAnimPresenter presenter = this.presenter;
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(presenter);
        // -1 marks an error that has no server error code, for example a network exception.
        presenter.onRewardFailed(error, error instanceof KwaiException ? ((KwaiException) error).mErrorCode : -1);
    }
}
