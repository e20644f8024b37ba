/*
 * Startup module that, in onInit, sets up the POI monitor, subscribes to POI events and builds the
 * API request client, and that releases the subscription and the monitor's reporter in
 * onActivityDestroy. The disposables field carries the subscription from one method to the other.
 * Each method first calls PatchProxy and returns early when it reports true.
 */
package com.kwai.framework.poi.manager;

import android.app.Activity;
import android.app.Application;

import com.kwai.framework.init.TTIInitModule;
import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.SystemUtil;

import startup.InitEvent;

import scheduler.AppSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import location.api.ApiHolder;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import appcontext.AppContextHolder;

import s22.PoiLogger;

import app.poi.PoiCacheConfig;

import t22.PoiSdkInitConfig;

import app.monitor5.Monitor;

import z41.PoiEvents;

public final class PoiPluginInitModule extends TTIInitModule {

    /**
     * Once disposed, CompositeDisposable disposes anything added later right away, so an onInit
     * that runs after onActivityDestroy leaves no live subscription.
     */
    @NotNull
    public CompositeDisposable disposables;

    public PoiPluginInitModule() {
        if (PatchProxy.applyVoid(this, PoiPluginInitModule.class, "1")) {
            return;
        }
        this.disposables = new CompositeDisposable();
    }

    @Override
    public int getPriority() {
        return 15;
    }

    @Override
    public void onActivityDestroy(@Nullable Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, PoiPluginInitModule.class, "3")) {
            return;
        }
        // Cancels the event subscription; the reporter is then disposed unless its own PatchProxy
        // check reports true.
        this.disposables.dispose();
        Monitor monitor = Monitor.INSTANCE;
        if (!PatchProxy.applyVoid(null, Monitor.class, "12")) {
            Monitor.reporter.dispose();
        }
    }

    @Override
    public void onInit(@Nullable InitEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, PoiPluginInitModule.class, "2")) {
            return;
        }
        Application application = AppContextHolder.getAppContext();
        Monitor monitor = Monitor.INSTANCE;
        // One-time POI SDK setup, reading its switch config.
        if (!PatchProxy.applyVoidOneRefs(application, null, Monitor.class, "9")) {
            // The flag is set before the config is read, so setup is attempted only once, even
            // when the switch value is absent.
            if (!Monitor.initialized) {
                Monitor instance = Monitor.INSTANCE;
                Monitor.initialized = true;
                Monitor.application = SystemUtil.getApplication(application);
                if (!PatchProxy.applyVoid(instance, Monitor.class, "10")) {
                    PoiSdkInitConfig config = SwitchConfigManager.getInstance().getValue("PoiSdkInitCfg", PoiSdkInitConfig.class, null);
                    // With no config, initConfig and PoiCacheConfig.config keep their earlier
                    // values, and sdkInitialized is logged unchanged.
                    if (config != null) {
                        PoiLogger.log("PoiSdk config is" + config);
                        Monitor.initConfig = config;
                        Monitor.sdkInitialized = true;
                        PoiCacheConfig.config = config.poiCacheConfigModel;
                    }
                    PoiLogger.log("PoiSDK is init\uff1a" + Monitor.sdkInitialized);
                }
            }
        }
        // The returned disposable is kept so that onActivityDestroy can cancel the subscription.
        this.disposables.add(PoiEvents.Holder.get().subscribe(PoiPluginInitModule$BooleanConsumer.INSTANCE, PoiPluginInitModule$ThrowableConsumer.INSTANCE));
        ApiHolder.retrofit = ((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API, AppSchedulers.NETWORKING);
    }
}
