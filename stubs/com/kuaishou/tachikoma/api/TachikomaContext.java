// Stands in for the Tachikoma (TK) engine's shared context: the application and the host pieces that the app installs into the engine.
package com.kuaishou.tachikoma.api;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import area.InteractiveArea;
import factory.ServiceFactory;

public class TachikomaContext {

    private static final TachikomaContext INSTANCE = new TachikomaContext();

    public static Application application;

    public String tag = "TachikomaContext";

    public boolean initSucceeded;

    public boolean previewMode;

    public Object serviceHook;

    public Object hostHandler;

    public Object hostDelegate;

    public Object envProvider;

    public InteractiveArea interactiveArea;

    public ServiceFactory serviceFactory;

    /** The init config the app started the engine with. */
    public Object initConfig;

    public final DebugSettings debugSettings = new DebugSettings();

    /** The engine's debug switches; all off until a debug tool turns them on. */
    public static class DebugSettings {

        public boolean logEnabled;

        public boolean isLogEnabled() {
            return logEnabled;
        }
    }

    public static TachikomaContext getInstance() {
        return INSTANCE;
    }

    public DebugSettings getDebugSettings() {
        return debugSettings;
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    /** Whether the application was built debuggable; false before an application is set. */
    public boolean isDebuggable() {
        Application app = application;
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
