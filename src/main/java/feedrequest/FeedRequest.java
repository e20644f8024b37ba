package feedrequest;

/**
 * Parameters of a feed item request.
 */
public class FeedRequest {
}
