package com.velbeno.gifshow.photo.download.widget;

import android.graphics.Path;

import kotlin.jvm.functions.Function0;

/**
 * Creates the empty path that RoundMaskDrawer fills with its mask.
 */
public final class MaskPathInitializer implements Function0<Path> {
    public static final MaskPathInitializer INSTANCE = new MaskPathInitializer();

    @Override
    public Path invoke() {
        return new Path();
    }
}
