/*
 * Fills a comment's metadata by making sure the comment's user has a live LinkSpanText in the
 * shared SpanCache map, keyed by user id. A PatchProxy check can end fill early, and a second one
 * can supply the span in place of the cache lookup. Otherwise a missing or cleared weak entry is
 * rebuilt from the display name that RelationAliasManager gives for the user's id and name.
 * Growing past SpanCache.maxCacheSize sets off a sweep of cleared entries and raises that
 * threshold.
 */
package app.feed.meta;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;

import app.span3.LinkSpanText;
import app.span3.SpanCache;

import relation.alias.RelationAliasManager;

import plugin3.ServiceLocator;

import filler.MetaFiller;

public class CommentUserCache implements MetaFiller {

  @Override
  public Class<QComment> getFeedClass() {
    return QComment.class;
  }

  @Override
  public void fill(Object obj) {
    QComment comment = (QComment) obj;
    if (PatchProxy.applyVoidOneRefs(comment, this, CommentUserCache.class, "2")) {
      return;
    }

    User user = comment.getUser();
    Map<String, WeakReference<LinkSpanText>> cache = SpanCache.spanCaches;
    // Cache a span for the user if none is alive; dead entries are pruned once the
    // cache grows past its threshold.
    Object proxyResult = PatchProxy.applyOneRefs(user, null, SpanCache.class, "1");
    if (proxyResult != PatchProxyResult.class) {
      LinkSpanText span = (LinkSpanText) proxyResult;
    } else {
      // A null reference and a reference whose span has been collected are treated alike: both
      // lead to a new span.
      WeakReference<LinkSpanText> reference = SpanCache.spanCaches.get(user.getId());
      if ((reference == null ? null : reference.get()) == null) {
        String name = ((RelationAliasManager) ServiceLocator.get(-1878684066))
            .getDisplayName(user.mId, user.mName);
        LinkSpanText span = new LinkSpanText(name, user.mId);
        WeakReference<LinkSpanText> spanReference = new WeakReference<>(span);
        // Stored weakly, so the map never keeps a span alive by itself; an entry stays usable only
        // while something else still references the span.
        SpanCache.spanCaches.put(user.getId(), spanReference);
        if (SpanCache.spanCaches.size() > SpanCache.maxCacheSize
            && !PatchProxy.applyVoid(null, SpanCache.class, "2")) {
          // Iterates over a copy of the keys so that removing entries inside the loop does not
          // disturb iteration over the map's own key set.
          for (String key : new HashSet<>(SpanCache.spanCaches.keySet())) {
            WeakReference<LinkSpanText> entry = SpanCache.spanCaches.get(key);
            if (entry != null && entry.get() != null) {
              continue;
            }
            SpanCache.spanCaches.remove(key);
          }
          // The next sweep waits for 100 more entries than survived this one; e.g. 30 live entries
          // left after pruning give a threshold of 130.
          SpanCache.maxCacheSize = SpanCache.spanCaches.size() + 100;
        }
      }
    }
  }
}
