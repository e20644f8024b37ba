// Stand-in for the easing library com.daimajia.easing (AndroidViewAnimations' easing functions): the easing
// curves the code names, each as an evaluator over an animation of the given duration.
package com.daimajia.easing;

import android.animation.TypeEvaluator;

public enum Skill {
    QuadEaseInOut;

    /** The evaluator that eases a number from its start to its end value along this curve. */
    public TypeEvaluator<Number> getMethod(final float duration) {
        return new TypeEvaluator<Number>() {
            @Override
            public Number evaluate(float fraction, Number startValue, Number endValue) {
                float start = startValue.floatValue();
                float change = endValue.floatValue() - start;
                float t = fraction * 2f;
                if (t < 1f) {
                    return change / 2f * t * t + start;
                }
                t -= 1f;
                return -change / 2f * (t * (t - 2f) - 1f) + start;
            }
        };
    }
}
