package app.ad.view2;

import com.kwai.framework.model.feed.BaseFeed;

import ad.model.AdDataModel;
import plugin3.Service2;

/**
 * Feed流数据提供服务接口。
 * 提供从BaseFeed创建AdDataModel以及获取Feed数据的能力。
 *
 * <p>使用示例：
 * <pre>{@code
 * AdDataModel model = provider.createFeedItem(baseFeed, position);
 * Object data = provider.getFeedData(feedItem);
 * }</pre>
 */
public interface FeedItemProvider extends Service2 {
    /**
     * Unlike createFeedCard, this also takes an int position.
     */
    AdDataModel createFeedItem(BaseFeed baseFeed, int position);

    AdDataModel createFeedCard(BaseFeed baseFeed);

    /**
     * The argument and the result are both plain Object, so callers must cast and the compiler
     * cannot check the types.
     */
    Object getFeedData(Object feedItem);
}
