package app.bridge3;

/**
 * Load progress of a bundle, handed to ReactDevManager.updateLoadProgress.
 */
public class BridgeConfigMapImpl {
}
