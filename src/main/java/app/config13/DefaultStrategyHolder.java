/*
 * Holds the shared EvaluatorStrategy, built with a null evaluator, that RefreshStrategies uses as
 * DEFAULT.
 */
package app.config13;

import org.jetbrains.annotations.NotNull;

public final class DefaultStrategyHolder {
    @NotNull
    public static final EvaluatorStrategy INSTANCE;

    static {
        INSTANCE = new EvaluatorStrategy(null);
    }
}
