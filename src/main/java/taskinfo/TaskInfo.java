package taskinfo;

/**
 * Description of an Eve task from its package: the task's version.
 */
public class TaskInfo {
    public String version;
}
