// Stands in for the Kwai security SDK's bridge: the one instance and the init config that holds the app context.
package com.kuaishou.android.security.bridge.main;

import android.content.Context;

import appcontext.AppContextHolder;

public final class SecurityBridge {
    private static final SecurityBridge INSTANCE = new SecurityBridge();
    private final InitConfig initConfig = new InitConfig();

    public static SecurityBridge getInstance() {
        return INSTANCE;
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    /** The SDK's init settings; the context is the app's. */
    public static final class InitConfig {
        public Context getContext() {
            return AppContextHolder.getContext();
        }
    }
}
