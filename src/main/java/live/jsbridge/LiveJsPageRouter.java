/*
 * Router contract: attach hands over the request, a LiveJsCallback for results and a page
 * callback; bindCommand links a command target to a WebViewParams; destroy tears the router down.
 * getPageClass may return null.
 */
package live.jsbridge;

import kotlin.jvm.JvmDefault;

import io.reactivex.disposables.Disposable;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import container.WebViewParams;

public interface LiveJsPageRouter {
    /**
     * Supplied by the attaching side. It takes listeners to hold, reports the platform and an
     * optional page filter, and receives page-ready, dismiss and visibility notifications.
     */
    public interface LiveJsPageCallback {
        // 新增监听器
        void addListener(@NotNull Disposable disposable);

        // 获取页面过滤器
        @Nullable
        LiveJsPageFilter getPageFilter();

        // 获取平台
        @NotNull
        LiveJsPlatform getPlatform();

        @JvmDefault
        boolean shouldHandleFragment(@NotNull Fragment fragment, @Nullable String commandName);

        @JvmDefault
        void setPageVisible(boolean isVisible);

        void onPageReady();

        void onDismiss();

        /**
         * The fragment is required, while the command name may be null both here and in
         * shouldHandleFragment.
         */
        boolean canHandleFragment(@NotNull Fragment fragment, @Nullable String commandName);
    }

    // 获取页面类型
    @Nullable
    Class<?> getPageClass();

    // 附加信息
    void attach(@NotNull LiveJsCommandRequest request, @NotNull LiveJsCallback callback, @NotNull LiveJsPageCallback pageCallback);

    // 销毁
    void destroy();

    // 绑定命令
    void bindCommand(@NotNull LiveJsCommandTarget target, @NotNull WebViewParams callback);
}
