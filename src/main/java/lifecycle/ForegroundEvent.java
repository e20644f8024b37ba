package lifecycle;

/** EventBus event: the app came back to the foreground. */
public class ForegroundEvent {
    /** When the app came to the foreground (System.currentTimeMillis(); ActivityContext posts it). */
    public long timestamp;
}
