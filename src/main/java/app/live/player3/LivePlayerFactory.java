/*
 * Creates live stream players and ensures the player SDK is configured first. Its static
 * initializer runs once, when the class is first used. It initializes the player module and shared
 * preferences with the application context, then installs the config provider, data source
 * resolver, LivePlayerBuildListener and, unless patched, the vision engine listener. Both factory
 * methods build a player through WayneLivePlayerFactory, one of them bound to a texture view. Each
 * registers the player with LivePlayerRegistry before returning it.
 */
package app.live.player3;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

import com.ks.klppullclient.KlpSharedPrefsUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerInitModule;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.debug.Logger;
import com.kwai.video.waynelive.wayneplayer.WayneLiveInject;
import com.kwai.video.waynelive.wayneplayer.WayneLivePlayerFactory;
import com.velbeno.gifshow.live.widget.LivePlayTextureView;

import live.raven.RavenDataSourceResolver;

import kwai.live.player.PhotoLivePlayerConfigProvider;
import playerconfig.VisionEngineInjector;
import playerconfig.VisionEngineLibLoadedListener;

import playermonitor.LivePlayerRegistry;

public class LivePlayerFactory {

    static {
        // reading the logger initializes LivePlayerInit first
        Logger logger = LivePlayerInit.logger;
        // The setup runs under LivePlayerInit's patch hook "1"; if the patch handles it, none of
        // the module setup below happens.
        if (!PatchProxy.applyVoid(null, LivePlayerInit.class, "1")) {
            LivePlayerInitModule.init(AppContextHolder.application, LivePlayerInitModule.APP.OTHER);
            KlpSharedPrefsUtil.init(AppContextHolder.application);
            LivePlayerInitModule.setLivePlayerConfigProvider(new PhotoLivePlayerConfigProvider());
            LivePlayerInitModule.setLiveDataSourceResolver(new RavenDataSourceResolver());
            // Installs the listener that adds DRM setup and wall-clock sync to the players built
            // afterwards.
            LivePlayerInitModule.setLiveMediaPlayerBuildListener(new LivePlayerBuildListener());
            if (!PatchProxy.applyVoid(null, VisionEngineInjector.class, "1")) {
                WayneLiveInject.injectVisionEngineLibLoaded(new VisionEngineLibLoadedListener());
            }
        }
    }

    /**
     * bizType only goes into the log line; the player itself is built from the data source and
     * parameters alone.
     */
    @NonNull
    public static LivePlayerController createLivePlayer(@NonNull LiveDataSource liveDataSource, @NonNull LivePlayerParam playerParam, int bizType) {
        Object result = PatchProxy.applyObjectObjectInt(LivePlayerFactory.class, "3", null, liveDataSource, playerParam, bizType);
        if (result != PatchProxyResult.class) {
            return (LivePlayerController) result;
        }
        LivePlayerInit.logger.i("createLivePlayer", "playerBizType", bizType);
        LivePlayerController livePlayer = WayneLivePlayerFactory.createWayneLivePlayer(liveDataSource, playerParam);
        // Each created player is registered with LivePlayerRegistry before the caller receives it.
        LivePlayerRegistry.register(livePlayer);
        return livePlayer;
    }

    @NonNull
    public static LivePlayerController createLivePlayerForView(@NonNull LivePlayTextureView textureView, @NonNull LiveDataSource liveDataSource, @NonNull LivePlayerParam playerParam, int bizType) {
        // Unlike createLivePlayer, this checks PatchProxy.isSupport before offering the arguments,
        // and bizType reaches the patch as a boxed value.
        if (PatchProxy.isSupport(LivePlayerFactory.class)) {
            Object proxyResult = PatchProxy.applyFourRefs(textureView, liveDataSource, playerParam, bizType, null, LivePlayerFactory.class, "2");
            if (proxyResult != PatchProxyResult.class) {
                return (LivePlayerController) proxyResult;
            }
        }
        LivePlayerInit.logger.i("createLivePlayer", "playerBizType", bizType);
        // Same steps as createLivePlayer, except that the player is bound to the given texture
        // view.
        LivePlayerController livePlayer = WayneLivePlayerFactory.createWayneLivePlayer(textureView, liveDataSource, playerParam);
        LivePlayerRegistry.register(livePlayer);
        return livePlayer;
    }
}
