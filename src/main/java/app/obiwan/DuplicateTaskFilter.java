/*
 * RxJava predicate that passes only retrieve tasks with a non-empty id. As it tests each task it
 * adds that id to receivedIds, and it sets duplicateFlag[0] when existingTaskIds already holds the
 * id. The caller reads both objects after the stream ends; the flag is a one-element array so the
 * change is visible to the caller.
 */
package app.obiwan;

import android.text.TextUtils;

import com.kwai.logger.upload.retrieve.azeroth.RetrieveTaskManager;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class DuplicateTaskFilter implements Predicate {

    public final List existingTaskIds;
    public final boolean[] duplicateFlag;
    public final List receivedIds;

    public DuplicateTaskFilter(List existingTaskIds, boolean[] duplicateFlag, List receivedIds) {
        this.existingTaskIds = existingTaskIds;
        this.duplicateFlag = duplicateFlag;
        this.receivedIds = receivedIds;
    }

    @Override
    public final boolean test(Object item) {
        List existing = this.existingTaskIds;
        boolean[] flag = this.duplicateFlag;
        List received = this.receivedIds;
        RetrieveTaskManager.RetrieveTask task = (RetrieveTaskManager.RetrieveTask) item;
        boolean hasId = !TextUtils.isEmpty(task.taskId);
        if (hasId) {
            if (existing.contains(task.taskId)) {
                // The flag is never cleared here, so one repeated id marks the whole batch as
                // duplicated.
                flag[0] = true;
            }
            received.add(task.taskId);
        }
        return hasId;
    }
}
