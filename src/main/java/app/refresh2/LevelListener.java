/*
 * Receives a non-null level when a LevelSource reports a change.
 */
package app.refresh2;

import org.jetbrains.annotations.NotNull;

public interface LevelListener<L extends Level<L>> {
    void onLevelChanged(@NotNull L level);
}
