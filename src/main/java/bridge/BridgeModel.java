package bridge;

public class BridgeModel {
}
