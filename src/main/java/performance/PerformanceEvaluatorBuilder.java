/*
 * Collects score evaluators into a PerformanceConfig and returns itself, so registrations can be
 * chained.
 */
package performance;

import org.jetbrains.annotations.NotNull;

import app.refresh2.Level;
import app.refresh2.ScoreEvaluator;
import kotlin.jvm.functions.Function0;

public final class PerformanceEvaluatorBuilder<T extends Level<T>> {

	public final PerformanceConfig<T> builder = new PerformanceConfig<T>();

	/**
	 * 注册评分器，已注册过的不会重复添加
	 */
	@NotNull
	public final <E extends ScoreEvaluator<?>> PerformanceEvaluatorBuilder<T> addEvaluator(
			@NotNull Function0<? extends E> supplier) {
		// The supplier runs once per call. Null results are dropped, and an evaluator already in
		// the list (compared by equals) is not added twice.
		var invoke = supplier.invoke();
		if (invoke != null) {
			PerformanceConfig<T> config = this.builder;
			if (!config.typeEvaluators.contains(invoke)) {
				config.typeEvaluators.add(invoke);
			}
		}

		return this;
	}
}
