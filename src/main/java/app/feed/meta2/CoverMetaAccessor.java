/*
 * Reads and writes the mCoverMeta field of one CategoryFeed for the registry. set casts its value
 * to CoverMeta, so a value of another type throws ClassCastException, while null is stored as is.
 */
package app.feed.meta2;

import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.model.CategoryFeed;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class CoverMetaAccessor extends Accessor {
  public final CategoryFeedProvider owner;
  public final CategoryFeed feed;

  public CoverMetaAccessor(CategoryFeedProvider owner, CategoryFeed feed) {
    this.owner = owner;
    this.feed = feed;
  }

  @Override
  public Object get() {
    return feed.mCoverMeta;
  }

  @Override
  public void set(Object value) {
    feed.mCoverMeta = (CoverMeta) value;
  }
}
