package video;

/**
 * The video settings a layout cache holds for its nodes.
 */
public class VideoConfig {
}
