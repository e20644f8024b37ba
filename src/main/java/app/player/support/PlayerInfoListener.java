/*
 * Turns media player info events into PlayerStateReporter reports, and onInfo returns false on
 * every path. Codes 3 and 10002 mark the reporter as rendered and report with true; code 10103
 * reports depending on extra.
 */
package app.player.support;

import com.kwai.framework.player.helper.PlayerStateReporter;
import com.kwai.video.player.IMediaPlayer;

public final class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
    public final PlayerStateReporter playerHelper;

    @Override
    public final boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {
        PlayerStateReporter helper = this.playerHelper;
        if (what != 3 && what != 10002) {
            // For 10103, extra 0, 5, 6, 7 or 9 reports with false. Extra 4 reports with true only
            // after a render and while not loading. Any other extra reports nothing.
            if (what == 10103) {
                if (extra != 0 && extra != 9) {
                    if (extra == 4) {
                        if (!helper._hasRendered || helper._isLoading) {
                            return false;
                        }

                        helper.report("", what, true);
                        return false;
                    }

                    if (extra != 5 && extra != 6 && extra != 7) {
                        return false;
                    }
                }

                helper.report("", what, false);
            }
        } else {
            helper._hasRendered = true;
            helper.report("", what, true);
        }

        return false;
    }

    public PlayerInfoListener(PlayerStateReporter helper) {
        this.playerHelper = helper;
    }
}
