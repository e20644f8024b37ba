/*
 * Forwards player loading changes into PlayerPlayOrNotHelper by storing the loading flag and
 * reporting play state with the "isLoading" reason.
 */
package player.statistics;

import com.kwai.library.kwaiplayerkit.framework.statistics.PlayerPlayOrNotHelper;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.main.LoadingType;

public final class LoadingChangedListener implements OnPlayerLoadingChangedListener {
    public final PlayerPlayOrNotHelper statistics;

    public LoadingChangedListener(PlayerPlayOrNotHelper statistics) {
        this.statistics = statistics;
    }

    @Override
    public final void onChanged(boolean isLoading, LoadingType type) {
        // Stored first because PlayInfoListener reads this flag before it reports playing.
        this.statistics.loading = isLoading;
        // Loading always reports not-playing, but the end of loading reports playing only if the
        // player is playing, so a paused player that finishes loading sends nothing.
        if (isLoading) {
            this.statistics.notifyPlayState("isLoading", -1, false);
        } else if (this.statistics.player.isPlaying()) {
            this.statistics.notifyPlayState("isLoading", -1, true);
        }

    }
}
