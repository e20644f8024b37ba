package bridge;

public class BridgeConfigMapImpl {
}
