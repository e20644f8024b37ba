/*
 * Sets up the floating tools only on the test channel. It creates a DayNightSetting bound to this
 * module and a FloatToolsManager with a default FloatToolsConfig, then logs how many milliseconds
 * the setup took.
 */
package com.kwai.framework.ui.effictools;

import appcontext.AppContextHolder;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.etools_api.IDayNightSetting;

import floattools.DayNightSetting;
import floattools.FloatToolsConfig;
import floattools.FloatToolsManager;
import floattools.Tools;

public class FloatToolsInitModule extends BaseInitModule {
    @Override
    public int getPriority() {
        return 23;
    }

    @Override
    public void init() {
        // On any channel other than the test channel, init returns here, so nothing is built and
        // nothing is logged.
        if (PatchProxy.applyVoid(this, FloatToolsInitModule.class, "1") || !AppContextHolder.get().isTestChannel()) {
            return;
        }
        // The start time is taken before setup, so the logged cost covers both constructors.
        long currentTimeMillis = System.currentTimeMillis();
        AppContextHolder.getContext();
        Object patchResult = PatchProxy.apply(this, FloatToolsInitModule.class, "2");
        if (patchResult != PatchProxyResult.class) {
            IDayNightSetting setting = (IDayNightSetting) patchResult;
        } else {
            new DayNightSetting(this);
        }
        new FloatToolsManager(new FloatToolsConfig());
        Tools.Logger.INSTANCE.info("FloatToolsInitModule", "init FloatToolsModule cost time: " + (System.currentTimeMillis() - currentTimeMillis));
    }
}
