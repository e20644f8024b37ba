/*
 * Reads and writes a CategoryFeed's mScheme string, and is registered under the "SCHEME" key
 * rather than by type. set casts to String, so a non-string value throws ClassCastException.
 */
package app.feed.meta2;

import com.kuaishou.model.CategoryFeed;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class SchemeAccessor extends Accessor {
  public final CategoryFeedProvider owner;
  public final CategoryFeed feed;

  public SchemeAccessor(CategoryFeedProvider owner, CategoryFeed feed) {
    this.owner = owner;
    this.feed = feed;
  }

  @Override
  public Object get() {
    return feed.mScheme;
  }

  @Override
  public void set(Object value) {
    feed.mScheme = (java.lang.String) value;
  }
}
