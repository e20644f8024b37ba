// Stands in for the Tachikoma (TK) engine's adapter that hands the app's host delegate to the engine.
package bridge;

public class HostDelegateAdapter {
    public final Object hostDelegate;

    public HostDelegateAdapter(Object hostDelegate) {
        this.hostDelegate = hostDelegate;
    }
}
