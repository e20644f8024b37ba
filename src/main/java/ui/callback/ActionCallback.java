/*
 * Callback that receives one non-null GestureJankRecord per action.
 */
package ui.callback;

import org.jetbrains.annotations.NotNull;

import app.perf.jank.GestureJankRecord;

public interface ActionCallback {
    void onAction(@NotNull GestureJankRecord action);
}
