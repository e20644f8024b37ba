package app.detail.store;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.component.photo.detail.core.log.BridgeConfigMapImpl;

/**
 * 监听Player Feed Log信息
 */
public interface FeedLogListener {
  void onFeedLog(BaseFeed feed, BridgeConfigMapImpl configMap);
}
