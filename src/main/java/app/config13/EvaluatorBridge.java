/*
 * A static helper that passes the start value, end value and fraction to evaluator.evaluate.
 * callInfo plays no part in the result.
 */
package app.config13;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EvaluatorBridge {
    @JvmDefault
    @NotNull
    public static <T> T evaluate(@NotNull Evaluator evaluator, @NotNull T startValue, @NotNull T endValue, @Nullable float fraction, @Nullable Object callInfo) {
        return (T) evaluator.evaluate(startValue, endValue, fraction);
    }
}
