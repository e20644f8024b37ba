package app.bridge13;

/** A bridge context that stands for another one: delegate() gives the context it wraps. */
public interface ContextDelegate {
    BridgeContext delegate();
}
