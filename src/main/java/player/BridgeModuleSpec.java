package player;

/**
 * What opening a photo detail page hands back to the caller; its callers only pass it on.
 */
public class BridgeModuleSpec {
}
