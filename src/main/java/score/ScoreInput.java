package score;

/**
 * What a device scorer scores: the device level (0 for a low phone, 1 otherwise).
 */
public class ScoreInput {
    private final int deviceLevel;

    public ScoreInput(int deviceLevel) {
        this.deviceLevel = deviceLevel;
    }

    public int getDeviceLevel() {
        return deviceLevel;
    }
}
