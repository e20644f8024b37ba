package app.jsbridge;

public interface ExtendedJsBridgeHandler extends JsBridgeHandler {
    /**
     * Adds a reset operation to the plain JsBridgeHandler contract.
     */
    void reset();
}
