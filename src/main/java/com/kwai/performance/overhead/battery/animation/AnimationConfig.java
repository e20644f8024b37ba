package com.kwai.performance.overhead.battery.animation;

/**
 * The animation frame-rate limits, with the rule a page falls under.
 */
public class AnimationConfig {
    public static class Rule {
    }
}
