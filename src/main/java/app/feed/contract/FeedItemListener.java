package app.feed.contract;

import app.log.PageLogContext;

import feedmodel.InteractiveArea;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

/**
 * 信息流 Item 变化监听器
 */
public interface FeedItemListener extends Service2 {
    /**
     * 当前 Feed Item 变化
     * @param pageContext 页面上下文
     * @param info 当前 Item 交互信息
     */
    void onFeedItemChanged(
            @Nullable PageLogContext pageContext,
            @NotNull InteractiveArea info
    );
}
