package eve.spec;

import eve.inference2.PackageInfo2;
import taskinfo.TaskInfo;

/**
 * What an Eve task was installed from: the package it came in and the task's description.
 */
public class TaskSpec {
    public final PackageInfo2 packageInfo;
    public final TaskInfo taskInfo;
    /** The report ratio of a forced task; null when the package gives none. */
    public Float ratio;

    public TaskSpec(PackageInfo2 packageInfo, TaskInfo taskInfo) {
        this.packageInfo = packageInfo;
        this.taskInfo = taskInfo;
    }

    public PackageInfo2 getPackageInfo() {
        return packageInfo;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }
}
