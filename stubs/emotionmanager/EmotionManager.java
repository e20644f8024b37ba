// Stands in for the Kwai emotion SDK's entry point: its configuration as the host set it up.
package emotionmanager;

import app.env.ImageSelector;

public final class EmotionManager {
    private static final EmotionManager INSTANCE = new EmotionManager();
    private final Config config = new Config();

    public static EmotionManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        private ImageSelector imagePicker;

        /** The host's album picker; null when the host gave none, and then nothing can be picked. */
        public ImageSelector getImagePicker() {
            return imagePicker;
        }
    }
}
