package schedule;

import java.util.concurrent.Callable;

/**
 * A labeled callable handed to a Scheduler.
 */
public interface LabeledCallable<T> extends Callable<T>, TaskInfo {
}
