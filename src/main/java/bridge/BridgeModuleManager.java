package bridge;

/**
 * The page host whose share dialog a photo panel opens.
 */
public class BridgeModuleManager {
}
