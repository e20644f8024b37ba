package com.velbeno.gifshow.tti.module;

import app.startup.tasks.InitBetaSdkTask;

import appcontext.AppContextHolder;

import com.kwai.framework.init.InitExecutor;
import com.kwai.framework.init.TTIInitModule;

import startup.InitArgs;

/**
 * Beta builds: loads the product parameters of the beta SDK on the init worker.
 */
public class BetaSdkInitModule extends TTIInitModule {
    @Override
    public void execute(InitArgs args) {
        InitExecutor.worker.execute(new InitBetaSdkTask(this, AppContextHolder.getApplication()));
    }
}
