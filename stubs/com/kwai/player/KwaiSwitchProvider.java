// Stand-in for the Kwai media player SDK's switch (feature flag) provider interface.
package com.kwai.player;

public interface KwaiSwitchProvider {
    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);
}
