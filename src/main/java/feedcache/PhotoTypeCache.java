/*
 * Remembers a PhotoType for each feed id in a concurrent map, so feeds can be checked and recorded
 * from several threads. Feeds whose id is blank are never stored or found. Each method first lets
 * PatchProxy supply the result.
 */
package feedcache;

import com.kuaishou.android.model.feed.PhotoType;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.text2.StringUtils;

import app.feed7.FeedUtils;

public class PhotoTypeCache implements FeedCache {
  public static final Map<String, FeedCache> REGISTRY = new ConcurrentHashMap<>();

  public Map<String, PhotoType> typeByFeed;

  public PhotoTypeCache() {
    if (PatchProxy.applyVoid(this, PhotoTypeCache.class, "3")) {
      return;
    }
    typeByFeed = new ConcurrentHashMap<>();
  }

  @Override
  public void clear() {
    if (PatchProxy.applyVoid(this, PhotoTypeCache.class, "5")) {
      return;
    }
    typeByFeed.clear();
  }

  @Override
  public boolean contains(BaseFeed baseFeed) {
    Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, this, PhotoTypeCache.class, "7");
    // Any value other than the PatchProxyResult.class marker is returned as the answer, and the
    // body is skipped.
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }
    String fid = FeedUtils.getFeedId(baseFeed);
    if (StringUtils.isBlank(fid)) return false;
    return typeByFeed.get(fid) != null;
  }

  @Override
  public boolean add(BaseFeed baseFeed) {
    Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, this, PhotoTypeCache.class, "6");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }
    String fid = FeedUtils.getFeedId(baseFeed);
    if (StringUtils.isBlank(fid)) return false;
    // True only when the id already had a type. The first add of a feed returns false, and a
    // second add returns true and replaces the stored type.
    return typeByFeed.put(fid, PhotoType.fromFeed(baseFeed)) != null;
  }
}
