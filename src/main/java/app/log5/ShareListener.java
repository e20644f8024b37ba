/*
 * A platform share handler, stored by key in ShareManager, that runs a ShareTask.
 */
package app.log5;

import org.jetbrains.annotations.NotNull;

public interface ShareListener {
    void execute(@NotNull ShareTask task);
}
