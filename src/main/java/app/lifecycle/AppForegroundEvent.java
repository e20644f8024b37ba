package app.lifecycle;

/** EventBus event: the app came back to the foreground. */
public class AppForegroundEvent {
}
