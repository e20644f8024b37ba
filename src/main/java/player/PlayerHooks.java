package player;

import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.velbeno.utility.Log;

/**
 * The app's hooks on each player a source attaches to: its errors go to the log.
 */
public final class PlayerHooks {
    private PlayerHooks() {
    }

    public static void attach(IWaynePlayer player) {
        player.addOnWayneErrorListener(retryInfo -> Log.w("PlayerHooks", "player error, retry " + retryInfo));
    }
}
