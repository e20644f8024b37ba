package keyconfigmodel;

public interface BridgeInfo {
    KeyConfig getKeyConfig();
}
