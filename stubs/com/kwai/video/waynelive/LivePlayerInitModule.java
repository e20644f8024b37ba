// Stand-in for the Kwai live player SDK's set-up: keeps the app, config provider, resolver and build listener live players are made with.
package com.kwai.video.waynelive;

import android.app.Application;

import com.kwai.video.waynelive.datasource.LiveDataSourceResolver;
import com.kwai.video.waynelive.mediaplayer.LiveMediaPlayerBuildListener;
import com.kwai.video.waynelive.mediaplayer.LivePlayerConfigProvider;

public final class LivePlayerInitModule {
    public enum APP {
        OTHER
    }

    public static Application sApplication;
    public static APP sApp;
    public static LivePlayerConfigProvider sConfigProvider;
    public static LiveDataSourceResolver sDataSourceResolver;
    public static LiveMediaPlayerBuildListener sBuildListener;

    public static void init(Application application, APP app) {
        sApplication = application;
        sApp = app;
    }

    public static void setLivePlayerConfigProvider(LivePlayerConfigProvider provider) {
        sConfigProvider = provider;
    }

    public static void setLiveDataSourceResolver(LiveDataSourceResolver resolver) {
        sDataSourceResolver = resolver;
    }

    public static void setLiveMediaPlayerBuildListener(LiveMediaPlayerBuildListener listener) {
        sBuildListener = listener;
    }
}
