/*
 * Drives loading and setup of one plugin, gated by a switch config. tryInit reads the config: when
 * it is enabled it calls loadPlugin, otherwise it can register a SwitchObserver that calls
 * loadPlugin once the config becomes enabled. loadPlugin requests a download, then either reports
 * an already loaded plugin or starts an install whose InstallCallback reports success; both paths
 * push true into installResult. A subscriber on installResult then runs the initializer and pushes
 * true into pluginInited, which callers read through isPluginInited and pluginInitedObservable.
 * Subclasses supply the plugin name, config key, log tag and initializer.
 */
package app.plugin2;

import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.Log;

import scheduler.AppSchedulers;
import app.common.util.NullChecks;
import app.config.PluginSwitchConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.rx.Consumer2;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public abstract class PluginLoader {

    public abstract @NotNull String getPluginName();

    public abstract @NotNull String getConfigKey();

    public abstract @NotNull String getLogTag();

    public abstract @NotNull PluginInitializer getInitializer();

    /**
     * Replays its latest value to new subscribers, so a subscriber added by a later loadPlugin
     * still sees an earlier install success.
     */
    public @NotNull BehaviorSubject<Boolean> installResult;
    /**
     * Gains a value only after the initializer has run, and its having a value is what keeps
     * init() from running twice.
     */
    public @NotNull BehaviorSubject<Boolean> pluginInited;
    /**
     * Creates the SwitchObserver through ObserverProvider only when tryInit first needs it.
     */
    public @NotNull Lazy observerLazy;

    public PluginLoader() {
        if (PatchProxy.applyVoid(this, PluginLoader.class, "1")) {
            return;
        }
        BehaviorSubject<Boolean> installRelay = BehaviorSubject.create();
        NullChecks.checkExpression(installRelay, "create<Boolean>()");
        this.installResult = installRelay;
        BehaviorSubject<Boolean> initedRelay = BehaviorSubject.create();
        NullChecks.checkExpression(initedRelay, "create<Boolean>()");
        this.pluginInited = initedRelay;
        this.observerLazy = LazyKt.lazy(new ObserverProvider(this));
    }

    /**
     * Reads the PluginSwitchConfig stored under getConfigKey, with PluginSwitchConfig.DEFAULT as
     * the fallback value, and returns its enable flag.
     */
    public final boolean isConfigEnabled() {
        Object result = PatchProxy.apply(
                this,
                PluginLoader.class,
                "4");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        SwitchConfigManager reader = SwitchConfigManager.getInstance();
        String configKey = getConfigKey();
        Objects.requireNonNull(PluginSwitchConfig.Companion);
        return reader.getValue(configKey, PluginSwitchConfig.class, PluginSwitchConfig.DEFAULT).enable;
    }

    public final @NotNull Observable<Boolean> pluginInitedObservable() {
        Object result = PatchProxy.apply(
                this,
                PluginLoader.class,
                "7");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // hide() gives callers a read-only view, so they cannot emit into pluginInited, while late
        // subscribers still receive the replayed true.
        Observable<Boolean> R = this.pluginInited.hide();
        NullChecks.checkExpression(R, "pluginInited.hide()");
        return R;
    }

    public final boolean isPluginInited() {
        Object result = PatchProxy.apply(
                this,
                PluginLoader.class,
                "6");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // Within this class, pluginInited is emitted only after init() returns, so this reports
        // whether setup has finished.
        return this.pluginInited.hasValue();
    }

    public final void loadPlugin() {
        if (PatchProxy.applyVoid(this, PluginLoader.class, "5")) {
            return;
        }
        if (!PatchProxy.applyVoid(this, PluginLoader.class, "8")) {
            // The download is requested on every call, before the loaded check.
            PluginDownloadExtension.INSTANCE.downloadPlugin(getPluginName());
            if (Dva.instance().isLoaded(getPluginName())) {
                Log.info(getLogTag(), getPluginName() + " already loaded");
                // An already loaded plugin skips installation and reports success directly.
                this.installResult.onNext(Boolean.valueOf(true));
            } else {
                Log.info(getLogTag(), getPluginName() + " start install");
                // InstallCallback pushes true into installResult when the install succeeds.
                Dva.instance().getPluginInstallManager().installPlugin(getPluginName()).addListener(new InstallCallback(this));
            }
        }
        // Every call adds a subscriber that takes one value and then completes. init() and the
        // pluginInited emit run only while pluginInited has no value, on
        // AppSchedulers.observeScheduler, whatever thread the install result arrives on.
        this.installResult.observeOn(AppSchedulers.observeScheduler).take(1).subscribe(new Consumer2() {
            @Override
            public void accept(Object p) {
                // Each earlier loadPlugin call leaves its own subscriber, and all of them receive
                // the same replayed true, so this check keeps later ones from calling init() again
                // after the first has emitted.
                if (!PatchProxy.applyVoidOneRefs((Boolean) p, this, getClass(), "1")
                        && !PluginLoader.this.pluginInited.hasValue()) {
                    PluginLoader.this.getInitializer().init();
                    PluginLoader.this.pluginInited.onNext(true);
                }
            }
        });
    }

    /**
     * observeSwitch selects what happens when the config is off. True registers a switch observer
     * so the plugin loads once the config turns on; false only logs.
     */
    public final void tryInit(boolean observeSwitch) {
        if (PatchProxy.applyVoidBoolean(PluginLoader.class, "3", this, observeSwitch)) {
            return;
        }
        if (isConfigEnabled()) {
            Log.info(getLogTag(), "init with config enable, do init");
            loadPlugin();
        } else if (observeSwitch) {
            SwitchConfigManager instance = SwitchConfigManager.getInstance();
            String configKey = getConfigKey();
            Object result = PatchProxy.apply(
                    this,
                    PluginLoader.class,
                    "2");
            // The same lazily created observer instance is passed on every call with observeSwitch
            // true.
            instance.addObserver(configKey,
                    (SwitchObserver) (result == PatchProxyResult.class ? this.observerLazy.getValue() : result));
            Log.info(getLogTag(), "config not enable, add switch observer");
        } else {
            Log.info(getLogTag(), "config not enable, do not init");
        }
    }

    /**
     * When bit 0 of mask is set, observeSwitch is ignored and false is used. The last argument is
     * not read.
     */
    public static void tryInitDefault(PluginLoader loader, boolean observeSwitch, int mask, Object unused) {
        // For example, mask 1 or 3 with observeSwitch true calls tryInit(false), while mask 0 or 2
        // passes observeSwitch through.
        loader.tryInit((mask & 1) != 0 ? false : observeSwitch);
    }
}
