package registry;

/** Registers the app's bridge modules with the bridge center when it first needs them. */
public final class BridgeRegistrar {
    public static void registerAll() {
        // No module implementation of this build is registered yet (see README: left-out bridge modules).
    }
}
