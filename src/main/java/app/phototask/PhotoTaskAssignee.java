/*
 * Contract for a worker that checks and tracks photo assignments, creates a task for a photo and
 * has a destroy hook.
 */
package app.phototask;

import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;

public interface PhotoTaskAssignee {
    @NotNull
    PhotoActionTask createTask(@NotNull QPhoto qPhoto);

    boolean canAssign(@NotNull QPhoto qPhoto);

    boolean isAssigned(@NotNull QPhoto qPhoto);

    void onDestroy();

    void assign(@NotNull QPhoto qPhoto);
}
