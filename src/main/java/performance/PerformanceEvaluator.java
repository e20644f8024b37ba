/*
 * Runs a list of score evaluators, gathers one InteractiveArea from each, and merges them into a
 * level result with a LevelMerger. Each evaluator's result is cached on the evaluator itself, so
 * repeat calls reuse earlier measurements. The returned pair exposes both the raw areas and the
 * merged result.
 */
package performance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.refresh2.EvaluatorFilter;
import app.refresh2.Level;
import app.refresh2.LevelMerger;
import app.refresh2.ScoreEvaluator;
import score.ScoreResult;
import app.model.InteractiveArea;
import logging.PerfLogger;
import kotlin.TuplesKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PerformanceEvaluator<T extends Level<T>> {

	public final LevelMerger<T> evaluator;

	@NotNull
	public final ArrayList<ScoreEvaluator<?>> typeEvaluators;

	@Nullable
	public final EvaluatorFilter reporter;

	public final int rank;

	public final T lowestLevel;

	public final int getRank() {
		return this.rank;
	}

	/**
	 * Uses the list handed to the constructor, which is stored by reference, so evaluators added
	 * to that list later are included.
	 */
	@NotNull
	public final Pair<List<InteractiveArea>, ScoreResult<T>> evaluateAll() {
		return this.evaluate(this.typeEvaluators);
	}

	public final Pair<List<InteractiveArea>, ScoreResult<T>> evaluate(List<? extends ScoreEvaluator<?>> evaluators) {
		// Empty input throws before anything is logged.
		if (evaluators.isEmpty()) {
			throw new IllegalStateException("You must call registerTypePerformanceEvaluator first.");
		} else {
			PerfLogger.INSTANCE.log("wpl_dynamic_performance_evaluate", "start");

			// The capacity equals the evaluator count, since the list gets exactly one entry per
			// evaluator.
			var list = new ArrayList<InteractiveArea>(
					CollectionsKt.collectionSizeOrDefault(evaluators, 10));
			Iterator evaluatorIt = evaluators.iterator();
			// 对每个ScoreEvaluator取得评分结果
			while (evaluatorIt.hasNext()) {
				var evaluator = (ScoreEvaluator) evaluatorIt.next();
				// 复用缓存结果，没有缓存时才执行measure并缓存
				InteractiveArea area = evaluator.lastResult;
				// A null cache triggers measure, and so does a previous measure that returned
				// null; nothing in this class clears a non-null cache.
				if (area == null) {
					area = evaluator.measure();
					evaluator.lastResult = area;
				}

				list.add(area);
			}

			var merger = this.evaluator;

			// 合并各项评分结果
			var displayOptions = merger.merge(list);

			PerfLogger.INSTANCE.log("wpl_dynamic_performance_evaluate", "end");

			return TuplesKt.to(list, displayOptions);
		}
	}

	public PerformanceEvaluator(int rank, @NotNull T lowestLevel,
			@NotNull LevelMerger<T> evaluator,
			@NotNull ArrayList<ScoreEvaluator<?>> typeEvaluators,
			@Nullable EvaluatorFilter reporter) {
		this.rank = rank;
		this.lowestLevel = lowestLevel;
		this.evaluator = evaluator;
		this.typeEvaluators = typeEvaluators;
		this.reporter = reporter;
	}

}
