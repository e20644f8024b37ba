package com.velbeno.utility;

/**
 * Switch of the settings entry, kept in step with its config value.
 */
public final class SettingSwitch {
    private static volatile boolean sEnabled;

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static boolean isEnabled() {
        return sEnabled;
    }
}
