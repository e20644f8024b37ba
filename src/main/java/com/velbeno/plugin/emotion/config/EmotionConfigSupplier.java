package com.velbeno.plugin.emotion.config;

import app.data.gson.GsonConfig;
import supplier.Supplier2;

/**
 * Hands back the shared GsonConfig.gson. Callers use the single INSTANCE.
 */
public final class EmotionConfigSupplier implements Supplier2 {

    public static final EmotionConfigSupplier INSTANCE = new EmotionConfigSupplier();

    @Override
    public final Object get() {
        return GsonConfig.gson;
    }
}
