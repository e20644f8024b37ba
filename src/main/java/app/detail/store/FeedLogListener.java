/*
 * Callback that receives a BaseFeed together with the PhotoDetailLoggerFieldProvider passed to it
 * as configMap.
 */
package app.detail.store;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;

/**
 * 监听Player Feed Log信息
 */
public interface FeedLogListener {
  void onFeedLog(BaseFeed feed, PhotoDetailLoggerFieldProvider configMap);
}
