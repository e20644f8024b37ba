// Stand-in for the easing library com.daimajia.easing: gives an animator the evaluator of an easing curve.
package com.daimajia.easing;

import android.animation.ValueAnimator;

public final class Glider {
    private Glider() {
    }

    public static ValueAnimator glide(Skill skill, float duration, ValueAnimator animator) {
        animator.setEvaluator(skill.getMethod(duration));
        return animator;
    }
}
