/*
 * Holds a single stateless INSTANCE whose get always returns the shared GsonConfig.GSON;
 * EmotionConfigPreferenceSaver passes it to its base listener.
 */
package com.velbeno.plugin.emotion.config;

import app.data.gson.GsonConfig;
import com.google.common.base.Supplier;

public final class EmotionConfigSupplier implements Supplier {

    public static final EmotionConfigSupplier INSTANCE = new EmotionConfigSupplier();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
