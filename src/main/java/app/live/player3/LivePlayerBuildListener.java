/*
 * Hooks the live player SDK's build and creation steps. Before a player is built it sets up DRM
 * through KSecurity, but only when KSecurity is initialized. After a player is created it reports
 * the player to PlayerCoreHelper and sets its wall clock from network time. That time is the
 * cached SNTP time, or one requested and applied later by WallClockSyncCallback.
 * LivePlayerFactory's static setup installs this listener.
 */
package app.live.player3;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

import com.kuaishou.android.security.KSecurity;
import com.kuaishou.android.security.features.drm.DrmClientSdk;
import com.kwai.framework.network.sntp.SntpManager;
import com.kwai.framework.player.core.PlayerCoreHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.kwai_player.KwaiPlayerLiveBuilder;
import com.kwai.video.waynelive.debug.Logger;
import com.kwai.video.waynelive.mediaplayer.LiveMediaPlayerBuildListener;

import plugin3.ServiceLocator;

import settings.LocalSettings;

public class LivePlayerBuildListener implements LiveMediaPlayerBuildListener {

    @Override
    public void onBuildMediaPlayer(@NonNull KwaiPlayerLiveBuilder builder) {
        boolean isSupported = PatchProxy.applyVoidOneRefs(builder, this, LivePlayerBuildListener.class, "1");
        if (isSupported) {
            return;
        }
        // Every builder option below, including pipeline v2 and the disconnect window, is applied
        // only when the security module is initialized; otherwise the builder is left untouched.
        if (KSecurity.isInitialize()) {
            // Registers LivePlayerInit.drmInfoService, which answers the DRM SDK's requests for
            // the current user id and device id.
            DrmClientSdk.get().setAppDrmInfoService(LivePlayerInit.drmInfoService);
            builder.setKsecurityFunPtr(KSecurity.getDRMBridgeFuncAddr());
            // The DRM debug host is on only for a test-channel build with
            // "key_security_test_env_enable" switched on in local settings; the default is false,
            // and non-test channels never enable it.
            boolean isDebug = AppContextHolder.get().isTestChannel() && LocalSettings.getBoolean("key_security_test_env_enable", false);
            LivePlayerInit.logger.i("setDrmDebugHost", "isDebug", isDebug);
            KSecurity.setDrmDebugHost(isDebug);
            builder.enableUsePipelineV2(true);
            builder.enableDisconnectWindow(true);
        }
    }

    @Override
    public void onCreatedMediaPlayer(IKwaiMediaPlayer mediaPlayer) {
        boolean isSupported = PatchProxy.applyVoidOneRefs(mediaPlayer, this, LivePlayerBuildListener.class, "2");
        if (isSupported) {
            return;
        }
        PlayerCoreHelper.onPlayerCreated(mediaPlayer);
        // reading the logger initializes LivePlayerInit first
        Logger logger = LivePlayerInit.logger;
        // LivePlayerInit's patch hook "3" runs inline here; if it reports handling the call, the
        // wall clock is not touched.
        if (!PatchProxy.applyVoidOneRefs(mediaPlayer, null, LivePlayerInit.class, "3")) {
            // use the cached network time if there is one, otherwise wait for it
            if (((SntpManager) ServiceLocator.get(991918916)).getTime() != null) {
                // getTime yields a nullable boxed time, unboxed here to the long that
                // updateWallClock takes; the service is looked up again on each use.
                LivePlayerInit.updateWallClock(mediaPlayer, ((SntpManager) ServiceLocator.get(991918916)).getTime());
            } else {
                ((SntpManager) ServiceLocator.get(991918916)).requestTime(new WallClockSyncCallback(mediaPlayer));
            }
        }
    }
}
