package app.log6;

public interface BridgeConfigMapImpl {
}
