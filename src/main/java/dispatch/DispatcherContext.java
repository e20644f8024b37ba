package dispatch;

/**
 * The model that an element presenter is built from: whether the element is enabled, and whether
 * its data is ready to be shown.
 */
public class DispatcherContext {
    public boolean enabled;
    public boolean ready;

    public boolean isReady() {
        return ready;
    }
}
