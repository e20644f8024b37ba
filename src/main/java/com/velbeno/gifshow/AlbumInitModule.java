package com.velbeno.gifshow;

import album.AlbumSdk;

import app.support.AppConfigHolder;

import appcontext.AppContextHolder;

import com.kwai.framework.init.BaseInitModule;

/**
 * The album's init module: it starts the album SDK with the app's album environment.
 */
public class AlbumInitModule extends BaseInitModule {

    @Override
    public void onApplicationCreate() {
        AlbumSdk.initialize(AppContextHolder.getApplication(), AppConfigHolder.getConfig());
    }
}
