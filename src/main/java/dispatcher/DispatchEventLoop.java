package dispatcher;

/**
 * The event loop of a dispatcher: its scheduler holds the tasks that the controllers cancel or flush by id.
 */
public final class DispatchEventLoop {
    private final DispatchTaskScheduler taskScheduler = new DispatchTaskScheduler();

    public DispatchTaskScheduler getTaskScheduler() {
        return taskScheduler;
    }

    /** The scheduler under the name the single-task controller asks for. */
    public DispatchTaskScheduler getPoster() {
        return taskScheduler;
    }
}
