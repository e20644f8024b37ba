package com.kwai.live.gzone.common.keyswitch;

/** One on/off switch under its key; a switch starts off. */
public final class KeySwitch {
    public final String key;
    private volatile boolean enabled;

    public KeySwitch(String key) {
        this.key = key;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
