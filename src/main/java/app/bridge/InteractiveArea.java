package app.bridge;

/**
 * Default bridge module provider of the settings state, bound to no activity.
 */
public class InteractiveArea extends BridgeModuleManager {

    public InteractiveArea() {
        super(null);
    }
}
