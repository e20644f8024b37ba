package bridgeext;

/** The common bridge module's extension when the build puts none in place: it adds nothing. */
public class DefaultBridgeExtension implements BridgeExtension {
}
