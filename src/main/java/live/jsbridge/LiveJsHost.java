/*
 * Defines what a host offers bridge code. It creates sessions from providers, finds them by id or
 * key, and registers session providers. It builds page routers for a command name and callback id.
 * It opens pages by URL or by page key and parameters, with optional callbacks that receive the
 * opened page. It also keeps a collection of command targets that can be iterated, found,
 * resolved, updated and removed.
 */
package live.jsbridge;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kuaishou.live.jsbridge.LiveKrnPageKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import modal.ModalHost;
import container.WebViewParams;
import kotlin.Unit;

/**
 * findSessionById, findSessionByKey, findPageByName, findTarget, createPageRouter, the page
 * factory, the host Activity and Fragment, and the open methods all return nullable results, so
 * callers must handle absence. createSession, resolveTarget, getPageUrl, iterateTargets,
 * getPageFilter, getScene and the name getters are declared non-null. The page factory takes a
 * name and a callback that receives the page.
 */
public interface LiveJsHost extends ModalHost {
    // 返回对象指令回调寄存器
    @NotNull
    WebViewParams getCallbackRegistry();

    // 查找会话
    @Nullable
    LiveJsSession findSessionById(@NotNull String sessionId);

    // 获取会话
    @NotNull
    LiveJsSession createSession(@NotNull LiveJsSessionProvider provider);

    // 创建页面路由
    @Nullable
    LiveJsPageRouter createPageRouter(@NotNull String commandName, @NotNull String callbackId);

    // 设置 Page 工厂
    void setPageFactory(@Nullable Function2<? super String, ? super Function1<? super LiveJsPage, Unit>, ? extends LiveJsPage> factory);

    // 获取 Page 工厂
    @Nullable
    Function2<String, Function1<? super LiveJsPage, Unit>, LiveJsPage> getPageFactory();

    // 获取页面 filter
    @NotNull
    LiveJsPageFilter getPageFilter();

    // 获取宿主 Activity
    @Nullable
    Activity getHostActivity();

    // 更新支持的指令集合
    void updateSupportedCommands(@NotNull Collection<? extends LiveJsCommandTarget> targets);

    // 获取宿主 Fragment
    @Nullable
    Fragment getHostFragment();

    // 解析目标
    @NotNull
    <T extends LiveJsPageRouter> T resolveTarget(@NotNull LiveJsCommandTarget target);

    // 打开页面，并通过回调获取页面
    @Nullable
    LiveJsPage openPageWithCallback(@NotNull String url, @Nullable Function1<? super LiveJsPage, Unit> callback);

    // 打开 KRN 页面，并通过回调获取页面
    @Nullable
    LiveJsPage openPageWithResult(@NotNull LiveKrnPageKey key, @Nullable Map<String, String> params, @Nullable Function1<? super LiveJsPage, Unit> callback);

    // 打开页面
    @Nullable
    LiveJsPage openPage(@NotNull LiveKrnPageKey key, @Nullable Map<String, String> params);

    // 查找页面
    @Nullable
    LiveJsPage findPageByName(@NotNull String commandName);

    // 迭代路由目标
    @NotNull
    Iterator<LiveJsCommandTarget> iterateTargets();

    // 查找会话
    @Nullable
    LiveJsSession findSessionByKey(@NotNull String sessionKey);

    // 获取 session name
    @NotNull
    String getSessionName();

    // 获取页面 url
    @NotNull
    String getPageUrl(@NotNull LiveKrnPageKey key, @Nullable Map<String, String> params);

    // 移除目标
    void removeTarget(@NotNull LiveJsCommandTarget target);

    // 查找目标
    @Nullable
    LiveJsCommandTarget findTarget(@NotNull String commandName, @NotNull String callbackId);

    // 新增监听器
    void registerListener(@NotNull Disposable disposable);

    // 注册会话提供者
    void registerSessionProvider(@NotNull LiveJsSessionProvider provider);

    // 获取名称
    @NotNull
    String getHostName();

    // 获取场景
    @NotNull
    LiveJsScene getScene();
}
