/*
 * Hands the CategoryFeed object itself to the registry under its own type. Only get is overridden,
 * so set is left to the Accessor base class.
 */
package app.feed.meta2;

import com.kuaishou.model.CategoryFeed;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class FeedAccessor extends Accessor {
  public final CategoryFeedProvider owner;
  public final CategoryFeed feed;

  public FeedAccessor(CategoryFeedProvider owner, CategoryFeed feed) {
    this.owner = owner;
    this.feed = feed;
  }

  @Override
  public Object get() {
    return feed;
  }
}
