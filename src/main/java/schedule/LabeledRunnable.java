package schedule;

import java.util.ArrayList;
import java.util.List;

public interface LabeledRunnable extends Runnable, TaskInfo {

    /**
     * Listeners told when this task starts and stops; a runnable that tells none hands out a fresh list.
     */
    default List<TaskListener> getListeners() {
        return new ArrayList<>();
    }
}
