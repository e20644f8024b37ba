package com.kwai.llmerchant.login.widget;

import android.animation.TypeEvaluator;

// Jumps from the start to the end value halfway through, so the cursor blinks instead of fading
public final class ColorToggleEvaluator implements TypeEvaluator {
  public static final ColorToggleEvaluator INSTANCE = new ColorToggleEvaluator();

  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    // Fractions up to 0.5 give the start value and later ones the end value; over the 1500 ms
    // cursor cycle that is 750 ms each.
    if (!(fraction <= 0.5f)) {
      return endValue;
    }
    return startValue;
  }
}
