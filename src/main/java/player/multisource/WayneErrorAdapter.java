/*
 * Passes error callbacks from the inner Wayne player to MultiSourceMediaPlayer.notifyError. It
 * maps the error's class to a switch error code and wraps the error as a RetryErrorInfo, passing
 * its what value for both of the last two arguments.
 */
package player.multisource;

import multisource.RetryErrorInfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.listeners.OnWayneErrorListener;
import com.kwai.video.wayne.player.main.HasNoNetWorkError;
import com.kwai.video.wayne.player.main.NoFetcherError;
import com.kwai.video.wayne.player.main.NoMoreDataSourceError;
import com.kwai.video.wayne.player.main.RetryInfo;

import java.util.Objects;

public final class WayneErrorAdapter implements OnWayneErrorListener {
    public final MultiSourceMediaPlayer player;

    @Override
    public final void onWayneError(RetryInfo info) {
        MultiSourceMediaPlayer multiSourceMediaPlayer = this.player;
        Objects.requireNonNull(multiSourceMediaPlayer);
        Object apply = PatchProxy.applyOneRefs(info, multiSourceMediaPlayer, MultiSourceMediaPlayer.class, "4");
        int errorCode;
        if (apply != PatchProxyResult.class) {
            errorCode = ((Number) apply).intValue();
        } else {
            // map the player's retry error to a switch error code
            errorCode = 0;
            if (info.getError() instanceof NoFetcherError) {
                errorCode = 4;
            } else if (info.getError() instanceof HasNoNetWorkError) {
                errorCode = 1;
            } else if (info.getError() instanceof NoMoreDataSourceError) {
                errorCode = 3;
            }
        }
        // notifyError skips the errorNotified check in onError, so listeners hear this even after
        // an earlier error in the same switch.
        multiSourceMediaPlayer.notifyError(errorCode, new RetryErrorInfo(info.getError(), info.getWhat(), info.getWhat()));
    }

    public WayneErrorAdapter(MultiSourceMediaPlayer multiSourceMediaPlayer) {
        this.player = multiSourceMediaPlayer;
    }
}
