/*
 * Static entry points that read and replace the animation provider held in AnimatorHelper, typed
 * as Object.
 */
package com.kwai.performance.overhead.battery.animation;

import androidx.annotation.Keep;

import logging.Log2;

@Keep
public class AnimationExportAPI {

    public static Object getAnimationProvider() {
        return AnimatorHelper.animationProvider;
    }

    /**
     * Logs both the old and the new provider, as described by AnimatorHelper.describeProvider,
     * before the swap.
     */
    public static void setAnimationProvider(Object provider) {
        final AnimationFpsController instance = AnimatorHelper.controller;
        Log2.d("AnimatorHelper", String.format("setAnimationProvider() | old = %s, new = %s",
                AnimatorHelper.describeProvider(AnimatorHelper.animationProvider),
                AnimatorHelper.describeProvider(provider)));
        AnimatorHelper.animationProvider = provider;
    }
}
