package feedadapter;

/**
 * Binds a list of feeds to their views.
 */
public class FeedBinder {
}
