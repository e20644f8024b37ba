/*
 * Callback that receives a non-null list of strings, named pkgs, together with a non-null
 * GestureJankRecord.
 */
package ui.callback;

import java.util.List;

import app.perf.jank.GestureJankRecord;

import org.jetbrains.annotations.NotNull;

public interface ListCallback {
    void onList(@NotNull List<String> pkgs, @NotNull GestureJankRecord record);
}
