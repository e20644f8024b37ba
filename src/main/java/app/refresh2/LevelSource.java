/*
 * Supplies a current level and a score that may be null, notifies registered listeners, and offers
 * release for teardown.
 */
package app.refresh2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LevelSource<L extends Level<L>> {
    @Nullable
    Integer getScore();

    @NotNull
    L getLevel();

    void addListener(@NotNull LevelListener<L> listener);

    void removeListener(@NotNull LevelListener<L> listener);

    void release();
}
