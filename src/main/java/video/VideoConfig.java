package video;

/**
 * The video settings a layout cache holds for its nodes.
 */
public class VideoConfig {
    public int width;
    public int height;
    public String userId;
    public int videoMode;

    public VideoConfig(int width, int height, String userId, int videoMode) {
        this.width = width;
        this.height = height;
        this.userId = userId;
        this.videoMode = videoMode;
    }
}
