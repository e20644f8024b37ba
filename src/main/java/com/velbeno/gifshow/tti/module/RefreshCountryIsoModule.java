package com.velbeno.gifshow.tti.module;

import app.startup.tasks.RefreshCountryIsoTask;

import com.kwai.framework.init.InitExecutor;
import com.kwai.framework.init.TTIInitModule;

import startup.InitArgs;

/**
 * Refreshes the stored country ISO on the init worker at the start.
 */
public class RefreshCountryIsoModule extends TTIInitModule {
    @Override
    public void execute(InitArgs args) {
        InitExecutor.worker.execute(new RefreshCountryIsoTask(this));
    }
}
