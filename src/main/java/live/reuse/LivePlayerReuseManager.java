/*
 * Keeps live players for reuse in a map keyed by live stream id: getPlayer looks one up without
 * removing it, while releasePlayer drops the entry and hands the player to FloatUtils.release. A
 * null id returns without touching the map.
 */
package live.reuse;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.video.waynelive.debug.Logger;

import java.util.HashMap;
import java.util.Map;

import floating.FloatUtils;

public class LivePlayerReuseManager {

    /**
     * Read once when the class loads from the SOURCE_LIVE switch config, with 4000 ms as the
     * fallback value.
     */
    public static final long LEAK_TIMEOUT_MS = SwitchConfigManager.getInstance().getSource("SOURCE_LIVE").getLongValue("livePlayerLeakTimeoutMs", 4 * 1000L);
    public Logger logger;
    public Map<String, ReusablePlayer> playersByKey;

    public LivePlayerReuseManager() {
        if (PatchProxy.applyVoid(this, LivePlayerReuseManager.class, "1")) {
            return;
        }
        logger = new Logger("LivePlayerReuseManager");
        playersByKey = new HashMap<>();
    }

    public void releasePlayer(String liveStreamId) {
        if (PatchProxy.applyVoidOneRefs(liveStreamId, this, LivePlayerReuseManager.class, "5")) {
            return;
        }

        if (liveStreamId == null) {
            return;
        }
        ReusablePlayer reusablePlayer = playersByKey.get(liveStreamId);
        if (reusablePlayer == null) {
            return;
        }
        // Removed before release, so getPlayer can no longer return a player that is being
        // released.
        playersByKey.remove(liveStreamId);
        FloatUtils.release(reusablePlayer);
    }

    public ReusablePlayer getPlayer(String liveStreamId) {
        Object proxyResult = PatchProxy.applyOneRefs(liveStreamId, this, LivePlayerReuseManager.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (ReusablePlayer) proxyResult;
        }

        if (liveStreamId == null) {
            return null;
        }
        return playersByKey.get(liveStreamId);
    }
}
