// Stands in for the Kwai IM SDK's switch for keeping seq records of sent messages (off unless turned on).
package config;

public class ChatConfig {
    private static final ChatConfig INSTANCE = new ChatConfig();

    private volatile boolean enabled;

    public static ChatConfig get() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
