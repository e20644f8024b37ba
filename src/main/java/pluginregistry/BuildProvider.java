package pluginregistry;

import com.smile.gifshow.annotation.plugin.Factory;

import container.IOCProvider;

import factory.ReflectiveFactory;

/**
 * The entries of the generated IOC table whose classes are in the build, used while that table is not.
 */
public final class BuildProvider implements IOCProvider {
    @Override
    public Factory createPlugin(Integer id) {
        switch (id) {
            case 478517356: return new ReflectiveFactory<>(cutout.CutoutFactory.class);
            case -441451602: return new ReflectiveFactory<>(app.home.route.HomeInitProvider.class);
            case 721173326: return new ReflectiveFactory<>(app.login7.LoginBridgeImpl.class);
            case -1712118428: return new ReflectiveFactory<>(app.login7.FollowLoginLauncher.class);
            default: return null;
        }
    }

    @Override
    public Factory createImpl(Integer id) {
        return null;
    }

    @Override
    public Factory createSingleton(Integer id) {
        switch (id) {
            case -2118755940: return new ReflectiveFactory<>(com.velbeno.gifshow.init.InitManagerImpl.class);
            case -1343064608: return new ReflectiveFactory<>(switches.SwitchFactory.class);
            case 1725753642: return new ReflectiveFactory<>(app.link.UriIntentFactory.class);
            case -1504323719: return new ReflectiveFactory<>(files.factory.AppPathProviderImpl.class);
            case -1961311520: return new ReflectiveFactory<>(devicegate.DeviceGate.class);
            case 413489430: return new auth.AccountHost();
            case 2026357395: return new installconfig.InstallConfigFactory();
            case 987507263: return new ReflectiveFactory<>(app.rating.RatingActionTracker.class);
            case 1032150453: return new ReflectiveFactory<>(host.HostServiceProvider.class);
            case 1559932927: return new account.api.AccountApiFactory();
            case 1718215006: return new ReflectiveFactory<>(app.download.game.GameDownloadStore.class);
            case 2002109860: return new account.api.MeldeRioLoginApiFactory();
            case 2023987819: return new app.forum.ForumServiceFactory();
            case -253373340: return new account.api.MeldeRioAuthApiFactory();
            case -1953307188: return new kquanapi.MeldeRioHomeServiceFactory();
            case -404437045: return new ReflectiveFactory<>(com.kwai.framework.perf.phonelevel.PhoneLevelManager.class);
            case 1261527171: return new ReflectiveFactory<>(com.velbeno.gifshow.log.NoOpLogger.class);
            case 141591655: return new ReflectiveFactory<>(home.launch.trace.HomeLaunchInfoRecorder.class);
            default: return null;
        }
    }

    @Override
    public void preloadClass() {
    }

    @Override
    public void preloadInstance() {
    }
}
