package com.kuaishou.eve.kit.api.init;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Gives the main thread handler EveManagerWrapper keeps.
 */
public final class HandleInitializer implements Function0 {
    public static final HandleInitializer INSTANCE = new HandleInitializer();

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
