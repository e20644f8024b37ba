package bridgeext;

/** Helps the common bridge module with its extension; it holds nothing of its own yet. */
public class BridgeExtensionHelper {
}
