package lifecycle;

/** EventBus event: the app came back to the foreground. */
public class ForegroundEvent {
    /** The time of the event in milliseconds, as its poster sets it. */
    public long timestamp;
}
