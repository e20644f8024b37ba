// Stands in for the Kwai emotion SDK's environment: holds the config the host hands it at init.
package emotion;

public final class AppEnvironment {
    public static final AppEnvironment instance = new AppEnvironment();

    public EmotionConfig config = new EmotionConfig();

    public static AppEnvironment getInstance() {
        return instance;
    }

    public EmotionConfig getConfig() {
        return config;
    }
}
