/*
 * Forwards loading changes to a PlayerStateReporter. It records the loading flag on the reporter
 * and reports isLoading with code -1 when loading starts. When loading ends, it reports again with
 * the flag true, but only if the player state is 3.
 */
package app.player.support;

import com.kwai.framework.player.helper.PlayerStateReporter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.main.LoadingType;

public final class LoadingChangedListener implements OnPlayerLoadingChangedListener {
    public final PlayerStateReporter playerHelper;

    @Override
    public final void onChanged(boolean isLoading, LoadingType loadingType) {
        PlayerStateReporter helper = this.playerHelper;
        // Stored before reporting so that PlayerInfoListener, which checks _isLoading, sees the
        // current value.
        helper._isLoading = isLoading;
        if (isLoading) {
            helper.report("isLoading", -1, false);
        } else {
            Object result = PatchProxy.apply(helper, PlayerStateReporter.class, "2");
            if (result != PatchProxyResult.class ? (Boolean) result : helper.player.getState() == 3) {
                helper.report("isLoading", -1, true);
            }
        }

    }

    public LoadingChangedListener(PlayerStateReporter helper) {
        this.playerHelper = helper;
    }
}
