/*
 * Reads and writes the mCommonMeta field of one CategoryFeed for the registry. set casts its value
 * to CommonMeta, so a value of another type throws ClassCastException, while null is stored as is.
 */
package app.feed.meta2;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.model.CategoryFeed;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class CommonMetaAccessor extends Accessor {
  public final CategoryFeedProvider owner;
  public final CategoryFeed feed;

  public CommonMetaAccessor(CategoryFeedProvider owner, CategoryFeed feed) {
    this.owner = owner;
    this.feed = feed;
  }

  @Override
  public Object get() {
    return feed.mCommonMeta;
  }

  @Override
  public void set(Object value) {
    feed.mCommonMeta = (CommonMeta) value;
  }
}
