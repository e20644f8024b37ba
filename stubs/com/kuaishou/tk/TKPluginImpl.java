// Stands in for the Tachikoma (TK) engine plugin's service: the engine plugin is not shipped here, so it is never available, and its traces are not sampled.
package com.kuaishou.tk;

import app.tk.plugin.TKPluginService;

public class TKPluginImpl implements TKPluginService {

    /** No V8 library of any type is installed. */
    @Override
    public int getV8SoType() {
        return 0;
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public boolean shouldSample(String eventName, String bundleId) {
        return false;
    }

    @Override
    public boolean isPluginAvailable() {
        return false;
    }

    @Override
    public long getDelayMillis() {
        return 0L;
    }
}
