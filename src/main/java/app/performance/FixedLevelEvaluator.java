/*
 * Level source whose level never changes. The level is set once at construction and reported to
 * each listener as soon as it is added. Listeners are not stored, so removeListener and release
 * have nothing to undo, and getScore returns null because no score exists.
 */
package app.performance;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.refresh2.Level;
import app.refresh2.LevelListener;
import app.refresh2.LevelSource;

public final class FixedLevelEvaluator<L extends Level<L>> implements LevelSource<L> {
    @Override
    public void release() {

    }

    @Override
    @NotNull
    public L getLevel() {
        return level;
    }

    @Override
    @Nullable
    public Integer getScore() {
        return null;
    }

    public FixedLevelEvaluator(@NotNull L value) {
        level = value;
    }

    public FixedLevelEvaluator(@NotNull Function0<? extends L> supplier) {
        this(supplier.invoke());
    }

    @Override
    public void addListener(@NotNull LevelListener<L> observer) {
        observer.onLevelChanged(level);
    }

    @Override
    public void removeListener(@NotNull LevelListener<L> observer) {

    }

    @NotNull
    public final L level;
}
