package lifecycle;

/** EventBus event: the app went to the background. */
public class BackgroundEvent {
}
