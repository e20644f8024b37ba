package configinit;

/**
 * The step that app.startup.StartupTasks runs before it registers the startup config listeners;
 * the listeners here need nothing set up first.
 */
public final class ConfigInitializer {
    public static void initialize() {
    }
}
