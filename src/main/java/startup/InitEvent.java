package startup;

/**
 * A step of the app's start that init modules hear of through onEvent.
 */
public class InitEvent {
    public final String name;

    public InitEvent(String name) {
        this.name = name;
    }
}
