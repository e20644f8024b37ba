/*
 * Shared, stateless RxJava function that maps a retrieve task to its taskId, used to list the ids
 * already queued.
 */
package app.obiwan;

import com.kwai.logger.upload.retrieve.azeroth.RetrieveTaskManager;

import io.reactivex.functions.Function;

public final class TaskIdMapper implements Function {

    public static final TaskIdMapper INSTANCE = new TaskIdMapper();

    @Override
    public final Object apply(Object task) {
        return ((RetrieveTaskManager.RetrieveTask) task).taskId;
    }
}
