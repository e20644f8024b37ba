package feedmodel;

/**
 * Event data the slide controller handles.
 */
public class DisplayOptions {
}
