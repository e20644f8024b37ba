package app.config13;

import com.kwai.kcube.communication.upward.RefreshTrigger;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tree.view.Tab;

/**
 * Follows the scroll: while the pager sits between the page at index and the next one, the two
 * children's values are blended by the evaluator with the scroll offset as fraction. Without an
 * evaluator the nearer page's value is used.
 */
public final class EvaluatorStrategy implements RefreshStrategy {
    @Nullable
    public final Evaluator<?> evaluator;

    public EvaluatorStrategy(@Nullable Evaluator<?> evaluator) {
        this.evaluator = evaluator;
    }

    @NotNull
    @Override
    public RefreshTrigger getRefreshTrigger() {
        return RefreshTrigger.DEFAULT;
    }

    @Nullable
    @Override
    public Reading<Object> select(@NotNull ConfigKey<Object> key, @NotNull List<? extends Tab> children, int index, int currentIndex, float offset, @NotNull Object callerInfo, @NotNull ChildSelector callback) {
        if (index < 0 || index >= children.size()) {
            return null;
        }
        Reading<Object> start = callback.selectChild(children.get(index), key, callerInfo);
        if (offset <= 0f || index + 1 >= children.size()) {
            return start;
        }
        Reading<Object> end = callback.selectChild(children.get(index + 1), key, callerInfo);
        if (start == null || end == null) {
            return start != null ? start : end;
        }
        if (this.evaluator == null) {
            return offset < 0.5f ? start : end;
        }
        return callback.wrapValue(EvaluatorBridge.evaluate(this.evaluator, start.value(), end.value(), offset, callerInfo));
    }
}
