/*
 * Singleton facade that implements AfkDetector by delegating to the plugin's AfkDetectorPluginApi,
 * which getInitializer resolves through ServiceLocator. The synchronous queries check
 * isPluginInited first. When the plugin is not ready, they log and return a fixed default
 * ("no_afk", 0 or false). The Observable methods wait on pluginInitedObservable and flatMap each
 * emission through small mapper classes that switch to the plugin's matching stream. Every
 * overridden query first offers the call to PatchProxy, and a non-sentinel result replaces the
 * normal body.
 */
package afk.detector;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import app.rx.ThrowingFunction;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import plugin3.Service2;
import plugin3.ServiceLocator;

import app.plugin2.PluginLoader;

public final class AfkDetectorPluginHelper extends PluginLoader implements AfkDetector {
    /**
     * Built eagerly at class load; the mappers reach the plugin through this instance.
     */
    @NotNull
    public static final AfkDetectorPluginHelper INSTANCE = new AfkDetectorPluginHelper();

    /**
     * Holds no state, so one shared instance serves every observeAfk call; the emitted value is
     * ignored.
     */
    public static final class ObserveAfkMapper<T, R> implements ThrowingFunction {

        public static final ObserveAfkMapper INSTANCE = new ObserveAfkMapper<>();

        @Override
        public ObservableSource apply(Object obj) {
            // PatchProxy returns the PatchProxyResult.class sentinel when no patch takes over; any
            // other result becomes the return value, and the same check guards every method below.
            Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ObserveAfkMapper.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (ObservableSource) applyOneRefs;
            }
            // The plugin is looked up again on each emission rather than cached.
            return AfkDetectorPluginHelper.INSTANCE.getInitializer().observeAfk();
        }
    }

    /**
     * Unlike the other two mappers it carries the requested level, so observeAfkByLevel builds a
     * new instance per call.
     */
    public static final class ObserveAfkLevelMapper<T, R> implements ThrowingFunction {

        public final String afkLevel;

        public ObserveAfkLevelMapper(String afkLevel) {
            this.afkLevel = afkLevel;
        }

        @Override
        public ObservableSource apply(Object obj) {
            Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ObserveAfkLevelMapper.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (ObservableSource) applyOneRefs;
            }
            return AfkDetectorPluginHelper.INSTANCE.getInitializer().observeAfkByLevel(this.afkLevel);
        }
    }

    /**
     * Stateless like ObserveAfkMapper, so one shared instance is reused.
     */
    public static final class ObserveAfkVideoPlayMapper<T, R> implements ThrowingFunction {

        public static final ObserveAfkVideoPlayMapper INSTANCE = new ObserveAfkVideoPlayMapper<>();

        @Override
        public ObservableSource apply(Object obj) {
            Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ObserveAfkVideoPlayMapper.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (ObservableSource) applyOneRefs;
            }
            return AfkDetectorPluginHelper.INSTANCE.getInitializer().observeAfkVideoPlay();
        }
    }

    @Override
    @NotNull
    public Observable<Object> observeAfk() {
        Object apply = PatchProxy.apply(this, AfkDetectorPluginHelper.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // The plugin stream is subscribed only after pluginInitedObservable emits; if it emits
        // more than once, flatMap merges one inner plugin stream per emission.
        return pluginInitedObservable().flatMap(ObserveAfkMapper.INSTANCE);
    }

    @Override
    @NotNull
    public AfkDetectorPluginApi getInitializer() {
        Object apply = PatchProxy.apply(this, AfkDetectorPluginHelper.class, "14");
        if (apply != PatchProxyResult.class) {
            return (AfkDetectorPluginApi) apply;
        }
        // registered id of the AFK detector plugin
        Service2 service = ServiceLocator.get(-1545595156);
        // The registered service must implement AfkDetectorPluginApi, or this cast throws
        // ClassCastException.
        return (AfkDetectorPluginApi) service;
    }

    @Override
    @NotNull
    public Observable<Object> observeAfkByLevel(@NotNull String afkLevel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(afkLevel, this, AfkDetectorPluginHelper.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // The mapper captures afkLevel here, so each returned stream is bound to the level given
        // at call time.
        return pluginInitedObservable().flatMap(new ObserveAfkLevelMapper(afkLevel));
    }

    @Override
    @NotNull
    public Observable<Object> observeAfkVideoPlay() {
        Object apply = PatchProxy.apply(this, AfkDetectorPluginHelper.class, "9");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        return pluginInitedObservable().flatMap(ObserveAfkVideoPlayMapper.INSTANCE);
    }

    @Override
    @NotNull
    public String getAfkLevel() {
        Object apply = PatchProxy.apply(this, AfkDetectorPluginHelper.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Checking readiness first means getInitializer is not called when the plugin is not
        // ready; callers then get "no_afk".
        if (!isPluginInited()) {
            Log.g("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, current afk level is not afk");
            return "no_afk";
        }
        return getInitializer().getAfkLevel();
    }

    @Override
    public long getAfkTime(long startTime, long endTime) {
        Object applyLongLong = PatchProxy.applyLongLong(AfkDetectorPluginHelper.class, "2", this, startTime, endTime);
        if (applyLongLong != PatchProxyResult.class) {
            return ((Number) applyLongLong).longValue();
        }
        // Without the plugin no time is measured, so the whole start-to-end range reports 0.
        if (!isPluginInited()) {
            Log.g("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, afk time is 0");
            return 0;
        }
        return getInitializer().getAfkTime(startTime, endTime);
    }

    @Override
    public boolean isInAfkLevel(@NotNull String afkLevel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(afkLevel, this, AfkDetectorPluginHelper.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (!isPluginInited()) {
            Log.g("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, current not afk");
            return false;
        }
        return getInitializer().isInAfkLevel(afkLevel);
    }

    @Override
    public long getAfkTimeByLevel(long startTime, long endTime, @NotNull String afkLevel) {
        // Unlike the other methods, this one checks isSupport before boxing the two longs, so no
        // Long objects are created when isSupport returns false.
        if (PatchProxy.isSupport(AfkDetectorPluginHelper.class)) {
            Object applyThreeRefs = PatchProxy
                    .applyThreeRefs(Long.valueOf(startTime), Long.valueOf(endTime), afkLevel, this, AfkDetectorPluginHelper.class, "3");
            if (applyThreeRefs != PatchProxyResult.class) {
                return ((Number) applyThreeRefs).longValue();
            }
        }
        // Same fallback as getAfkTime: 0 for any level when the plugin is not ready.
        if (!isPluginInited()) {
            Log.g("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, afk time is 0");
            return 0;
        }
        return getInitializer().getAfkTimeByLevel(startTime, endTime, afkLevel);
    }

    @Override
    public boolean isAfkVideoPlay() {
        Object apply = PatchProxy.apply(this, AfkDetectorPluginHelper.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Reports false rather than guessing while the plugin is not ready.
        if (!isPluginInited()) {
            Log.g("AFKDetectorPluginHelper", "not enable afk or afk plugin not installed, current not afk videoPlay");
            return false;
        }
        return getInitializer().isAfkVideoPlay();
    }

    /**
     * Identifiers used by PluginLoader: a log tag matching the fallback log lines, the runtime
     * config key and the plugin name.
     */
    @Override
    @NotNull
    public String getLogTag() {
        return "AFKDetectorPluginHelper";
    }

    @Override
    @NotNull
    public String getConfigKey() {
        return "AFKDRuntimeConfigs";
    }

    @Override
    @NotNull
    public String getPluginName() {
        return "afk_detect";
    }
}
