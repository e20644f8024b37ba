// Stands in for the battery monitor's animator hook state: the current animation provider and fps controller.
package com.kwai.performance.overhead.battery.animation;

public final class AnimatorHelper {
    public static Object animationProvider;
    public static AnimationFpsController controller;

    public static String describeProvider(Object provider) {
        return provider == null ? "null" : provider.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(provider));
    }
}
