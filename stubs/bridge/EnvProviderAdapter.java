// Stands in for the Tachikoma (TK) engine's adapter that hands the app's environment provider to the engine.
package bridge;

public class EnvProviderAdapter {
    public final Object api;
    public final Object envProvider;

    public EnvProviderAdapter(Object api, Object envProvider) {
        this.api = api;
        this.envProvider = envProvider;
    }
}
