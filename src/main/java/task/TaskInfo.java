package task;

/** The task a page was opened for, from the kwaiTaskId/kwaiTaskExtraInfo link parameters. */
public class TaskInfo {
    public String taskId;
    public String taskExtraInfo;
}
