package feeditem;

/**
 * One item of a feed list.
 */
public class FeedItem {
}
