/*
 * Sets up networking at startup: it installs the log delegate and hands an AppConfig to
 * RetrofitManager. shouldInit lets the module run only when FeatureFlags.isEnabled() returns
 * false. start holds the instance lock and checks the initialized flag, so repeated or concurrent
 * starts configure RetrofitManager only once per instance. onEvent only records an init log entry.
 */
package com.kwai.framework.network;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.InitLogger;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import features.FeatureFlags;

import app.logging2.LogDelegateHolder;

import netcore.ConfigCallback;
import netcore.FileManagerDelegateImpl;

import app.net.sign.AppConfig;
import app.net.sign.RetrofitManager;

import startup.InitEvent;

public class RetrofitInitModule extends BaseInitModule {
    public static final int VERSION = 0;
    public boolean initialized;

    public RetrofitInitModule() {
        if (PatchProxy.applyVoid(this, RetrofitInitModule.class, "1")) {
            return;
        }
        this.initialized = false;
    }

    @Override
    public int getPriority() {
        return 21;
    }

    @Override
    public boolean shouldInit() {
        Object result = PatchProxy.apply(this, RetrofitInitModule.class, "8");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return !FeatureFlags.isEnabled();
    }

    @Override
    public void start() {
        if (PatchProxy.applyVoid(this, RetrofitInitModule.class, "2")) {
            return;
        }
        synchronized (this) {
            if (PatchProxy.applyVoid(this, RetrofitInitModule.class, "4") || this.initialized) {
                return;
            }
            // The flag is set before setup runs, so if initLogger or setConfig throws, a later
            // start will not retry.
            this.initialized = true;
            initLogger();
            // The logger delegate is installed before the config is handed over, so it is already
            // in place when RetrofitManager receives its settings.
            RetrofitManager.getInstance().setConfig(getConfig());
        }
    }

    @Override
    public void onEvent(InitEvent initEvent) {
        if (PatchProxy.applyVoidOneRefs(initEvent, this, RetrofitInitModule.class, "3")) {
            return;
        }
        InitLogger.record(NfcFunction.TAG, "RetrofitPreferenceManager_register");
    }

    private void initLogger() {
        if (PatchProxy.applyVoid(this, RetrofitInitModule.class, "5")) {
            return;
        }
        LogDelegateHolder.delegate = DisplayOptions.DEFAULT;
    }

    private AppConfig getConfig() {
        Object result = PatchProxy.apply(this, RetrofitInitModule.class, "6");
        if (result != PatchProxyResult.class) {
            return (AppConfig) result;
        }
        // Each call builds a new FileManagerDelegateImpl, used as the AppConfig, together with a
        // new ConfigCallback, both bound to this module.
        ConfigCallback configCallback = new ConfigCallback(this);
        return new FileManagerDelegateImpl(this, configCallback);
    }
}
