package ui.bridge;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import page.PageLauncher;
import plugin3.Service2;

/**
 * 页面路由 Service 接口。
 *
 * 提供页面管理能力：
 * - 页面打开：openPage
 * - 页面关闭：closePage、removePage
 * - 覆盖层管理：attachOverlay
 * - 页面状态查询：hasPage、isPageOpen、isPageReady、getPageId
 * - 预加载与恢复：preloadPage、resumePage
 * - 页面通信：notifyPage、setPageParam
 */
public interface PageRouterBridge extends Service2 {
    /** 通过 Activity 获取对应的 PageId */
    String getPageId(Activity activity);

    /** 通知指定页面事件 */
    void notifyPage(String pageKey, String eventName);

    /**
     * 打开页面
     * @param pageKey 页面标识
     * @param activity 当前 Activity
     * @param campaignOption 页面配置
     * @param pageParams 页面参数
     * @return 创建的页面 View
     */
    View openPage(String pageKey, Activity activity,
                  PageLauncher.Options campaignOption,
                  Map<String, Object> pageParams);

    /** 恢复页面 */
    void resumePage(String pageKey);

    /** 预加载页面 */
    void preloadPage(String pageKey);

    /** 为指定页面附加覆盖层 View */
    void attachOverlay(String fromPageKey, View overlayView, Map<String, Object>... extraParams);

    /** 关闭页面 */
    void closePage(String pageKey);

    /** 设置页面级参数 */
    void setPageParam(String pageKey, String jsonData);

    /** 判断页面是否已创建 */
    boolean hasPage(String pageKey);

    /** 检测页面是否正在显示 */
    boolean isPageOpen(String pageKey);

    /** 检测页面是否已就绪 */
    boolean isPageReady(String pageKey);

    /** 完全移除页面 */
    void removePage(String pageKey);

    /**
     * Unlike the other methods, this takes no page key. The map is raw, so neither key nor value
     * types are checked at compile time, and callers must agree on them with the implementation.
     */
    void updateGlobalParams(Map globalParams);
}
