/*
 * Host service contract for adding and removing PresenterV2 instances and for a boolean check on a
 * feed, which may be null.
 */
package app.ad.view2;

import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import host.HostService;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 可播放信息流回调Service */
public interface PlayableFeedCallback extends HostService {
    void addPresenter(@NotNull PresenterV2 presenter);

    boolean isFeedPlayable(@Nullable BaseFeed baseFeed);

    void removePresenterItem(@NotNull PresenterV2 presenter);
}
