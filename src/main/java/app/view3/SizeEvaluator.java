/*
 * Animator evaluator that interpolates Integer sizes linearly between two values.
 */
package app.view3;

import android.animation.TypeEvaluator;

public class SizeEvaluator implements TypeEvaluator<Integer> {

  public Integer evaluate(float fraction, Integer startValue,
                          Integer endValue) {
    // The float result is truncated toward zero. For example, 100 to 200 at 0.25 gives 125, and 0
    // to -3 at 0.5 gives -1.5, which becomes -1. Null bounds throw when unboxed.
    return (int) (startValue + (endValue - startValue) * fraction);
  }

}
