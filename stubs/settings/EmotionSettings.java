// Stands in for the Kwai emotion SDK's settings ("emotionsdk_kvt" preferences); the class is the key of its patch hooks.
package settings;

public final class EmotionSettings {
    private EmotionSettings() {
    }
}
