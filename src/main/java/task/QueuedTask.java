package task;

/**
 * A task waiting in a queue, ordered by its priority and then by how long it has waited.
 */
public class QueuedTask {
    public final Info info;

    public QueuedTask(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        public final PriorityType priorityType;
        public final long createTime;

        public Info(PriorityType priorityType) {
            this.priorityType = priorityType;
            this.createTime = System.currentTimeMillis();
        }

        public PriorityType getPriorityType() {
            return priorityType;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

    public enum PriorityType {
        LOW(0), NORMAL(1), HIGH(2);

        public final int mValue;

        PriorityType(int value) {
            mValue = value;
        }
    }
}
