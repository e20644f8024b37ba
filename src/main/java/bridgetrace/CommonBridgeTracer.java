package bridgetrace;

/** Cost records of the TK engine's common bridge calls (KwaiBridgeCenter.commonBridge), kept as BaseBridgeTracer keeps its own. */
public final class CommonBridgeTracer extends BaseBridgeTracer {
    private static final CommonBridgeTracer INSTANCE = new CommonBridgeTracer();

    public static CommonBridgeTracer getInstance() {
        return INSTANCE;
    }
}
