/*
 * Turns score evaluations into a level that listeners can follow. The constructor binds score
 * evaluators to this refresher, runs one full evaluation, reports it, stores the score and level,
 * and only then marks itself initialized. Afterwards, a refreshElement call starts a cool-down
 * that absorbs further calls, and then refreshTask runs on the main thread. That task
 * re-evaluates, reports, updates the score and, when the level changed, stores the new level and
 * posts a DispatchNotifier. release cancels any pending refresh, drops the listeners, closes the
 * evaluators and blocks further refreshes and registrations.
 */
package app.performance;

import com.kwai.library.wolverine.entity.ElementType;

import evaluator.FilteredListPredicate;
import performance.PerformanceEvaluator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.TuplesKt;

import logging.LogFormatter;
import logging.PerfLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.refresh2.ElementRefresher;
import app.refresh2.EvaluatorFilter;
import app.refresh2.Level;
import app.refresh2.LevelListener;
import app.refresh2.LevelSource;
import app.refresh2.ScoreEvaluator;

import logreport.LogReporter;

import score.EvaluationRecord;
import app.model.InteractiveArea;
import score.ScoreResult;

import util.ThreadUtils;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

public final class PerformanceDispatcher<L extends Level<L>> implements ElementRefresher, LevelSource<L> {
    /**
     * Set only at the end of the constructor; refreshElement calls made before that, including any
     * during binding, are ignored.
     */
    public boolean initialized;

    /**
     * Set by release and never cleared; addListener and refreshElement both return early once it
     * is true.
     */
    public boolean released;

    public final PerformanceEvaluator<L> evaluator;

    public final HashSet<LevelListener<L>> observers;

    /**
     * True from the moment a refresh is scheduled until refreshTask starts, so a burst of
     * refreshElement calls produces one evaluation.
     */
    public final AtomicBoolean coolingDown;

    /**
     * Clamped to at least 50 ms: passing 10 gives 50, and passing 200 keeps 200.
     */
    public final long coolDownMillis;

    public final Runnable refreshTask;

    /**
     * Boxed weighted score of the latest evaluation; it is still null during the constructor's
     * first report, so that report sees no previous score.
     */
    public Integer currentScore;

    @NotNull
    public L currentLevel;

    /**
     * Most recent type passed to refreshElement, including calls absorbed by the cool-down; null
     * until the first call.
     */
    public ElementType currentElementType;

    /**
     * Stage id of the previous report; null for the first record, after which each report's
     * stageId becomes the next record's sessionId.
     */
    public String sessionId;

    @Override
    @Nullable
    public Integer getScore() {
        PerfLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher",
                "getCurrentScore:" + currentScore);
        return currentScore;
    }

    @Override
    @NotNull
    public L getLevel() {
        PerfLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher",
                "getCurrentLevel:" + currentLevel);
        return currentLevel;
    }

    /**
     * Returns the latest type recorded, which is not necessarily the type whose call scheduled the
     * pending refresh.
     */
    public final ElementType getTypeCausingCalculate() {
        PerfLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher",
                "getCurrentTypeCausingCalculate:" + currentElementType);
        return currentElementType;
    }

    @Override
    public void release() {
        PerfLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher",
                "release:" + this.toString());
        // Removing the pending task stops an evaluation from running after the evaluators are
        // closed below.
        ThreadUtils.INSTANCE.removeMain(refreshTask);
        observers.clear();
        for (ScoreEvaluator<?> scoreEvaluator : evaluator.typeEvaluators) {
            scoreEvaluator.close();
        }
        released = true;
    }

    /**
     * Same contract as the other sources: once released this is a no-op, and otherwise the
     * listener immediately receives the current level.
     */
    @Override
    public void addListener(@NotNull LevelListener<L> observer) {
        if (released) {
            return;
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        observer.onLevelChanged(currentLevel);
    }

    @Override
    public void removeListener(@NotNull LevelListener<L> observer) {
        observers.remove(observer);
    }

    @Override
    public void refreshElement(@NotNull ElementType type) {
        // 已经释放了，不进行更新操作
        if (released) {
            return;
        }
        if (!initialized) {
            return;
        }
        // The type is stored before the cool-down check, so a report uses the latest type even
        // when the call that started the refresh named another one.
        currentElementType = type;
        // 当前已经在冷却过程中
        if (!coolingDown.compareAndSet(false, true)) {
            PerfLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher",
                    "coolDownStatus true");
            return;
        }
        ThreadUtils.INSTANCE.postMainDelayed(refreshTask, coolDownMillis);
    }

    /**
     * Called before currentScore and currentLevel are updated, so getScore and getLevel here
     * return the values from the previous evaluation.
     */
    public final void reportPerformance(Pair<? extends List<InteractiveArea>, ScoreResult<L>> result) {
        Map<String, Object> elementMap = MapsKt.hashMapOf(
                TuplesKt.to("biz", evaluator.getRank()),
                TuplesKt.to("element", result.getFirst()),
                TuplesKt.to("current_type", getTypeCausingCalculate()),
                TuplesKt.to("last_score", getScore()),
                TuplesKt.to("current_score", result.getSecond().getWeightedScore()),
                TuplesKt.to("last_level", getLevel()),
                TuplesKt.to("current_level", result.getSecond().getLevel()));
        PerfLogger.INSTANCE.logFields("wolverine_performance_evaluator", elementMap);
        // 过滤上报信息，上报每次都新增的信息
        ElementType type = getTypeCausingCalculate();
        List<InteractiveArea> reportElementList;
        // With a known triggering type, only the first element of that type is reported; if no
        // element matches, or no type is known, the whole list is reported.
        if (type != null) {
            InteractiveArea targetElement = null;
            for (InteractiveArea scoreElement : result.getFirst()) {
                if (type == scoreElement.getType()) {
                    targetElement = scoreElement;
                    break;
                }
            }
            reportElementList = targetElement == null ? null : CollectionsKt.listOf(targetElement);
            if (reportElementList == null) {
                reportElementList = result.getFirst();
            }
        } else {
            reportElementList = result.getFirst();
        }
        // 如果需要记录具体的score以及level的变化
        String stageId = UUID.randomUUID().toString();
        EvaluationRecord<L> record = new EvaluationRecord<>(
                evaluator.getRank(), stageId, sessionId, reportElementList);
        Integer lastScore = getScore();
        int currentScore = result.getSecond().getWeightedScore();
        // Score fields are set only when the score changed or none existed, and level fields only
        // when the level also differs by equal(), so a record with an unchanged score carries no
        // deltas.
        if (lastScore == null || currentScore != lastScore) {
            record.setLastScore(lastScore);
            record.setCurrentScore(
                    result.getSecond().getWeightedScore());
            L lastLevel = getLevel();
            if (!result.getSecond().getLevel().equal(lastLevel)) {
                record.setLastLevel(lastLevel);
                record.setCurrentLevel(
                        result.getSecond().getLevel());
            }
        }
        // 上报event
        try {
            String tag = "wolverine_performance_evaluator";
            String log = LogFormatter.format(record);
            PerfLogger.INSTANCE.log(tag, log);
            LogReporter.getInstance().report(tag, log);
        } catch (Exception e) {
            PerfLogger.INSTANCE.logError(
                    "wolverine_performance_evaluator", e);
        }
        sessionId = stageId;
    }

    public PerformanceDispatcher(@NotNull PerformanceEvaluator<L> evaluator, long coolDownMillis) {
        this.evaluator = evaluator;
        observers = new HashSet<>();
        coolingDown = new AtomicBoolean(false);
        this.coolDownMillis = coolDownMillis > 50L ? coolDownMillis : 50L;
        // Runs on the main thread after the delay. The flag is cleared first, so refreshElement
        // calls made during this evaluation schedule a new refresh instead of being dropped.
        refreshTask = () -> {
            coolingDown.getAndSet(false);
            PerfLogger.INSTANCE.log(
                    "wpl_dynamic_performance_dispatcher", "refresh start");
            // 评分以及level计算
            Pair<List<InteractiveArea>, ScoreResult<L>> result =
                    this.evaluator.evaluateAll();
            reportPerformance(result);
            // 检查level并通知
            Pair<Integer, L> currentScoreAndLevel = TuplesKt.to(result.getSecond().getWeightedScore(), result.getSecond().getLevel());
            if (currentScore == null || currentScore != currentScoreAndLevel.getFirst().intValue()) {
                currentScore = currentScoreAndLevel.getFirst();
            }
            // currentLevel is updated before the notifier is posted, so getLevel already returns
            // the new level when listeners run in a later main-thread message.
            if (currentScoreAndLevel.getSecond().compareTo(getLevel()) != 0) {
                currentLevel = currentScoreAndLevel.getSecond();
                ThreadUtils.INSTANCE.postMain(new DispatchNotifier<>(
                        this, currentScoreAndLevel));
            }
            PerfLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher", "refresh end");
        };
        PerfLogger.INSTANCE.log("wpl_dynamic_performance_dispatcher", "init:" + this.toString());
        // 将各评估器绑定到当前刷新器；有过滤器时先绑定过滤出的评估器
        EvaluatorFilter filter = evaluator.reporter;
        bindEvaluators:
        {
            if (filter == null) {
                for (ScoreEvaluator<?> scoreEvaluator : evaluator.typeEvaluators) {
                    scoreEvaluator.bindRefresher(this);
                }
            } else {
                List<ScoreEvaluator<?>> filtered = filter.filter(evaluator.typeEvaluators);
                if (!filtered.isEmpty()) {
                    for (ScoreEvaluator<?> scoreEvaluator : filtered) {
                        scoreEvaluator.bindRefresher(this);
                    }
                    if (evaluator.evaluate(filtered).getSecond().getLevel().compareTo(evaluator.lowestLevel) == 0) {
                        CollectionsKt.removeAll(evaluator.typeEvaluators, new FilteredListPredicate(filtered));
                        break bindEvaluators;
                    }
                }
                // Collects the evaluators not already bound from the filtered list, so each one is
                // bound exactly once.
                ArrayList<ScoreEvaluator<?>> remaining = new ArrayList<>();
                for (ScoreEvaluator<?> scoreEvaluator : evaluator.typeEvaluators) {
                    if (!filtered.contains(scoreEvaluator)) {
                        remaining.add(scoreEvaluator);
                    }
                }
                for (ScoreEvaluator<?> scoreEvaluator : remaining) {
                    scoreEvaluator.bindRefresher(this);
                }
            }
        }
        // The initial evaluation is stored directly rather than compared, so no listener is
        // notified for it.
        Pair<List<InteractiveArea>, ScoreResult<L>> result = this.evaluator.evaluateAll();
        reportPerformance(result);
        currentScore = result.getSecond().getWeightedScore();
        currentLevel = result.getSecond().getLevel();
        initialized = true;
    }

    /**
     * Holder with no members besides its private constructor.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

}
