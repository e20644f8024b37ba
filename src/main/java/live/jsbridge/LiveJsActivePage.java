/*
 * Adds visibility control, a refresh call, and page info and page id lookups, either of which may
 * return null, to a LiveJsPage.
 */
package live.jsbridge;

import org.jetbrains.annotations.Nullable;

import page.PageInfo;

public interface LiveJsActivePage extends LiveJsPage {
    // 设置页面可见性
    void setPageVisible(boolean isVisible);

    // 刷新页面
    void refresh();

    // 获取页面信息
    @Nullable
    PageInfo getPageInfo();

    // 获取页面 ID
    @Nullable
    Integer getPageId();
}
