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

    public enum EnumBufferStrategy {
        DEFAULT(0),
        SMOOTH(1),
        LOW_DELAY(2);

        public final int value;

        EnumBufferStrategy(int value) {
            this.value = value;
        }

        public static EnumBufferStrategy valueOf(int value) {
            for (EnumBufferStrategy strategy : values()) {
                if (strategy.value == value) {
                    return strategy;
                }
            }
            return DEFAULT;
        }
    }
}
