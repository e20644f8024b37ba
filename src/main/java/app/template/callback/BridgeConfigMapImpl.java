package app.template.callback;

public interface BridgeConfigMapImpl {
}
