package app.paybridge;

/**
 * Looks up the payment providers that other plug-ins bring. None is built into this app, so every
 * name finds none and the payment manager answers its "no such provider" result.
 */
public final class BridgeInfo {
    private BridgeInfo() {
    }

    public static ElapsedTimeTask findByName(String name) {
        return null;
    }
}
