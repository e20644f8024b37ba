package com.kwai.live.gzone.common.keyswitch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Holds the switches by key; asking for a key that has none yet creates it. */
public final class KeySwitchManager {
    private static final KeySwitchManager INSTANCE = new KeySwitchManager();

    private final Map<String, KeySwitch> switches = new ConcurrentHashMap<>();

    public static KeySwitchManager getInstance() {
        return INSTANCE;
    }

    public KeySwitch getSwitch(String key) {
        return switches.computeIfAbsent(key, KeySwitch::new);
    }
}
