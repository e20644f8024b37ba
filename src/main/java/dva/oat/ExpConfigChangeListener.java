package dva.oat;

public final class ExpConfigChangeListener {
    private ExpConfigChangeListener() {
    }

    public static boolean isFeaturePlugin(String pluginName) {
        return false;
    }

    public static boolean isReady(String pluginName) {
        return false;
    }

    public static boolean isPluginReady(String pluginName) {
        return isReady(pluginName);
    }

    public static boolean isAvailable(String pluginName) {
        return isReady(pluginName);
    }

    public static boolean isPluginEnabled(String pluginName) {
        return true;
    }
}
