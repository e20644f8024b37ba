package com.velbeno.gifshow.webview.yoda;

import app.webview.yoda.YodaWebViewInitTask;

import appcontext.AppContextHolder;

import com.kwai.framework.init.BaseInitModule;

/**
 * Init module of the Yoda web container: sets up its constants and publishes the web view info provider.
 */
public class YodaInitModule extends BaseInitModule {
    public static int moduleCount;

    @Override
    public void init() {
        new YodaWebViewInitTask(this, AppContextHolder.getApplication()).run();
    }
}
