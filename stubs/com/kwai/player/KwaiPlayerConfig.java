// Stand-in for the Kwai player SDK's config store; no player switches are delivered on this machine, so reads give their defaults.
package com.kwai.player;

public class KwaiPlayerConfig {
    private static final KwaiPlayerConfig INSTANCE = new KwaiPlayerConfig();

    public static KwaiPlayerConfig m() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }
}
