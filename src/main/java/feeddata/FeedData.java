package feeddata;

/**
 * One feed a feed binder binds.
 */
public class FeedData {
}
