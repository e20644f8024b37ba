// Stands in for the Kwai crash monitor SDK's task id helper: the id of the app's current task, -1 when it has none.
package com.kwai.performance.stability.crash.monitor.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class TaskIdUtil {
    private TaskIdUtil() {
    }

    public static int getTaskId(Context context) {
        if (context == null) {
            return -1;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager == null ? null : manager.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return -1;
        }
        return tasks.get(0).getTaskInfo().taskId;
    }
}
