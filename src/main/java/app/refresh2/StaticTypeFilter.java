/*
 * Keeps only evaluators whose element type reports isStaticType, in their original order, in a new
 * list; the input list is not modified.
 */
package app.refresh2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StaticTypeFilter implements EvaluatorFilter {
    @Override
    @NotNull
    public List<ScoreEvaluator<?>> filter(@NotNull List<? extends ScoreEvaluator<?>> evaluator) {
        // An empty input yields an empty list, never null.
        List<ScoreEvaluator<?>> result = new ArrayList();
        Iterator iterator = evaluator.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            ScoreEvaluator<?> it = (ScoreEvaluator)element;
            if (it.getElementType().isStaticType()) {
                result.add(it);
            }
        }

        return result;
    }
}
