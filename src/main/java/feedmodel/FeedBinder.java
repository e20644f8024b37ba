/*
 * Contract for binding one FeedItem, given the FeedCallback passed alongside it.
 */
package feedmodel;

public interface FeedBinder {

  void bind(FeedItem item, FeedCallback callback);
}
