package pack;

/**
 * One downloaded pack of a task: its task id, version, md5 and size in bytes.
 */
public class TaskInfo {

    public String taskId;

    public String version;

    public String md5;

    public long size;

    public long getSize() {
        return size;
    }
}
