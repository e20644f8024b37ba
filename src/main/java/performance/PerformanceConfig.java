/*
 * Holds mutable settings gathered before a performance evaluator is built; validate reports the
 * first missing piece as an exception object instead of throwing it.
 */
package performance;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

import app.refresh2.EvaluatorFilter;
import app.refresh2.Level;
import app.refresh2.LevelMerger;
import app.refresh2.ScoreEvaluator;

public final class PerformanceConfig<T extends Level<T>> {

	public final ArrayList<ScoreEvaluator<?>> typeEvaluators = new ArrayList<>();

	public int rank = -1;

	public T lowestLevel;

	public EvaluatorFilter reporter;

	public LevelMerger<T> evaluator;

	@Nullable
	public final Exception validate() {
		// The order matters: with lowestLevel set, evaluator null and no type evaluators, only the
		// evaluator error comes back. reporter and rank are not checked, and null means ready.
		return lowestLevel == null
				? new IllegalStateException("You must set a LowestLevel before build")
				: evaluator == null
						? new IllegalStateException(
								"You must set a WolverinePerformanceEvaluator before build")
						: typeEvaluators.isEmpty()
								? new IllegalStateException(
										"You must register TypePerformanceEvaluator before build")
								: null;
	}
}
