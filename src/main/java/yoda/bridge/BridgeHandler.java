package yoda.bridge;

public interface BridgeHandler {
}
