/*
 * Told when a FeedItem becomes selected and when it becomes deselected.
 */
package feedmodel;

public interface FeedCallback {
  void onSelected(FeedItem item);

  void onDeselected(FeedItem item);

}
