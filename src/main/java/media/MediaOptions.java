package media;

/**
 * The media options a caller hands to the RTC engine core.
 */
public class MediaOptions {
}
