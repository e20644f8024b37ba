/*
 * Wraps a fixed list of evaluators as a one-argument Kotlin function (arity 1 passed to Lambda)
 * for use as a predicate; membership uses the list's contains, so equals decides.
 */
package performance;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.refresh2.ScoreEvaluator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StaticEvaluatorFilter extends Lambda implements Function1 {
	public final List staticEvaluators;

	@Override
	public Object invoke(Object o) {
		// Any argument that is not a ScoreEvaluator fails the cast with a ClassCastException.
		return invoke((ScoreEvaluator<?>) o);
	}

	/**
	 * 不在staticEvaluators中的评分器返回true
	 */
	public final boolean invoke(@NotNull ScoreEvaluator<?> evaluator) {
		return !staticEvaluators.contains(evaluator);
	}

	public StaticEvaluatorFilter(List staticEvaluators) {
		super(1);
		this.staticEvaluators = staticEvaluators;
	}
}
