package evaluator;

import java.util.List;

import app.refresh2.ScoreEvaluator;
import kotlin.jvm.functions.Function1;

/**
 * True for an evaluator outside the filtered list: what a removeAll with it drops leaves only the
 * filtered evaluators.
 */
public final class FilteredListPredicate implements Function1<ScoreEvaluator<?>, Boolean> {
    public final List<? extends ScoreEvaluator<?>> filtered;

    public FilteredListPredicate(List<? extends ScoreEvaluator<?>> filtered) {
        this.filtered = filtered;
    }

    @Override
    public Boolean invoke(ScoreEvaluator<?> evaluator) {
        return !filtered.contains(evaluator);
    }
}
