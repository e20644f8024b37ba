package wa2;

/**
 * A launch request: the intent URI of what to start and the launch mode it asks for, which the
 * launcher checks before starting it.
 */
public class BridgeModuleManager {
    private final String uri;
    private final int mode;

    public BridgeModuleManager(String uri, int mode) {
        this.uri = uri;
        this.mode = mode;
    }

    public String getUri() {
        return uri;
    }

    public int getMode() {
        return mode;
    }
}
