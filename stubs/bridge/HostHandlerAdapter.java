// Stands in for the Tachikoma (TK) engine's adapter that hands the app's host handler to the engine.
package bridge;

public class HostHandlerAdapter {
    public final Object api;
    public final Object hostHandler;

    public HostHandlerAdapter(Object api, Object hostHandler) {
        this.api = api;
        this.hostHandler = hostHandler;
    }
}
