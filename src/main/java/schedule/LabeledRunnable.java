package schedule;

public interface LabeledRunnable extends Runnable, TaskInfo {
}
