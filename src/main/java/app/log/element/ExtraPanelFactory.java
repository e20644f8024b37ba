package app.log.element;

import app.log.PageLogContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import panel.PanelParams;

import app.item.ItemActionCallback;
import app.item.LiveBindable;

import plugin.Plugin;

/**
 * 面板创建工厂服务接口
 * 定义创建额外面板和悬浮层的标准接口
 */
public interface ExtraPanelFactory extends Plugin {
    /**
     * 创建面板
     * @param context 页面日志上下文
     * @param panelParams 面板参数
     * @return 回调对象
     */
    @Nullable
    ItemActionCallback createPanel(@NotNull PageLogContext context, @NotNull PanelParams panelParams);

    /**
     * 获取面板优先级
     * @param panelParams 面板参数
     * @return 优先级值
     */
    int getPanelPriority(@NotNull PanelParams panelParams);

    /**
     * 创建悬浮层组件
     * @param context 页面日志上下文
     * @param panelParams 面板参数
     * @return 可绑定的组件实例
     */
    @Nullable
    LiveBindable createOverlay(@NotNull PageLogContext context, @NotNull PanelParams panelParams);
}
