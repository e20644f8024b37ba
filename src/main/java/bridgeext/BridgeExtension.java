package bridgeext;

/** An extension of the common bridge module that a build can put in place of the default. */
public interface BridgeExtension {
}
