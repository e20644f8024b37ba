/*
 * Narrows a list of score evaluators to those the implementation keeps.
 */
package app.refresh2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface EvaluatorFilter {
    @NotNull
    List<ScoreEvaluator<?>> filter(@NotNull List<? extends ScoreEvaluator<?>> evaluators);
}
