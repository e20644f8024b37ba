package feed;

/**
 * One work of a feed listed by the camera.
 */
public class FeedItem {
}
