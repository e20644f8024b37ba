package schedule;

/**
 * A labeled runnable handed to a Scheduler.
 */
public interface LabeledTask extends LabeledRunnable {
}
