// Stands in for the Kwai emotion SDK's state: busy while it is changing the user's emotions.
package emotionstate;

public final class EmotionStateManager {
    private static final EmotionStateManager INSTANCE = new EmotionStateManager();
    private volatile boolean busy;

    public static EmotionStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isBusy() {
        return busy;
    }
}
