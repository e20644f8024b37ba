// Stand-in for the Kwai efficiency tools SDK's floating debug tools: this build shows no floating window; it keeps the config it was made with.
package floattools;

public class FloatToolsManager {
    public final FloatToolsConfig config;

    public FloatToolsManager(FloatToolsConfig config) {
        this.config = config;
    }
}
