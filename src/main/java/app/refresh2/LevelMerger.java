/*
 * Combines a list of interactive areas into one ScoreResult typed by level L.
 */
package app.refresh2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import score.ScoreResult;
import app.model.InteractiveArea;

public interface LevelMerger<L extends Level<L>> {
    @NotNull
    ScoreResult<L> merge(@NotNull List<InteractiveArea> areas);
}
