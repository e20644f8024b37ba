package priority;

/** Whether a batch of logs is sent as high priority (priorityType 2) or normal (1). */
public interface PriorityInfo {
    boolean isHighPriority();
}
