/*
 * Declares a host service that may build an AdPresenter for an Activity and its PlaybackStats.
 */
package app.ad.view2;

import android.app.Activity;

import app.ad2.AdPresenter;
import host.HostService;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import player.ui.PlaybackStats;

/**
 * 卡片Provider接口，用于根据Activity创建卡片
 */
public interface ActivityCardProvider extends HostService {
    /**
     * Both arguments must be non-null, but the result may be null, so callers must handle a
     * missing presenter.
     */
    @Nullable
    AdPresenter createActivityCard(@NotNull Activity activity, @NotNull PlaybackStats playbackStats);
}
