// Stands in for the Kwai IM SDK's context: the settings the IM server sent (none here until set).
package com.kwai.imsdk.internal;

public class ImContext {
    public static class Settings {
        public boolean valid;
    }

    private static final ImContext INSTANCE = new ImContext();

    private volatile Settings mSettings;

    public static ImContext getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return mSettings;
    }
}
