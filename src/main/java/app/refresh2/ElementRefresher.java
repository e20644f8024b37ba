/*
 * Callback that ScoreEvaluator notifies when an element type's score changes.
 */
package app.refresh2;

import com.kwai.library.wolverine.entity.ElementType;

import org.jetbrains.annotations.NotNull;

public interface ElementRefresher {
    void refreshElement(@NotNull ElementType type);
}
