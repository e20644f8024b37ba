package com.velbeno.gifshow.powermode;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import appcontext.AppContextHolder;

/**
 * The power state of the device.
 */
public final class PowerModeHelper {
    private static final PowerModeHelper INSTANCE = new PowerModeHelper();

    private PowerModeHelper() {
    }

    public static PowerModeHelper getInstance() {
        return INSTANCE;
    }

    /** The thermal status of PowerManager as a number, "0" (none) up to "6" (shutdown); "" when unknown. */
    public String getThermalStatus() {
        Context context = AppContextHolder.APP;
        PowerManager manager = context == null ? null : (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "";
        }
        return String.valueOf(manager.getCurrentThermalStatus());
    }
}
