// Stands in for the Tachikoma (TK) engine's environment, which holds the wrapper the app installs around the engine.
package tkenv;

public class TkEnvironment {

    private static final TkEnvironment INSTANCE = new TkEnvironment();

    /** The app's wrapper; null until the loader installs one. */
    public Object wrapper;

    public static TkEnvironment getInstance() {
        return INSTANCE;
    }
}
