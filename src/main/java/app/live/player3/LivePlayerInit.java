/*
 * Shared static state for the live player: a logger used across the package, the DRM info service
 * that the build listener hands to the DRM SDK, and a helper that pushes a wall-clock time into a
 * player. Other classes read the logger to make sure this class is initialized.
 */
package app.live.player3;

import appcontext.AppContextHolder;

import com.kuaishou.android.security.features.drm.AppDrmInfoService;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.waynelive.debug.Logger;


public class LivePlayerInit {

    public static Logger logger = new Logger("LivePlayerInit");

    /**
     * Answers the DRM SDK's identity queries with the current user's id and the app's device id;
     * only the user id lookup goes through a patch hook.
     */
    public static AppDrmInfoService drmInfoService = new AppDrmInfoService() {
        @Override
        public String getCurrentUserId() {
            Object proxyResult = PatchProxy.apply(this, getClass(), "1");
            if (proxyResult != PatchProxyResult.class) {
                return (String) proxyResult;
            }
            return QCurrentUser.me().getId();
        }

        @Override
        public String getDeviceId() {
            return AppContextHolder.DEVICE_ID;
        }
    };

    public static void updateWallClock(IKwaiMediaPlayer aMediaPlayer, long wallClock) {
        boolean isSupported = PatchProxy.applyVoidObjectLong(LivePlayerInit.class, "4", null, aMediaPlayer, wallClock);
        if (isSupported) {
            return;
        }
        // A null player is skipped silently.
        if (aMediaPlayer != null) {
            aMediaPlayer.updateCurrentWallClock(wallClock);
        }
    }
}
