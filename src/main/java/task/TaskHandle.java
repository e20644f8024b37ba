package task;

/**
 * A task an RTC engine keeps while it runs.
 */
public class TaskHandle {
}
