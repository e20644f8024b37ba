package feedmodel;

/**
 * Parameters of a playback request.
 */
public class PlaybackParams {
}
