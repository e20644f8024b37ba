package ui.bridge;

import android.content.Context;
import android.view.View;

import annotation.NonNullParam;
import plugin3.Service2;

/**
 * View 状态管理 Service 接口。
 *
 * 提供 View 状态操作能力：
 * - 可见性控制（隐藏/显示/可见状态）
 * - 背景色和海拔阴影设置
 * - Tag 设置
 * - 启用/禁用状态
 * - 创建、分离和布局 View
 */
public interface ViewStateBridge extends Service2 {
    /**
     * 创建新的 View 实例
     */
    View createView(@NonNullParam Context context);

    /**
     * 设置 View 标签
     */
    void setTag(@NonNullParam View view, Object tag);

    /**
     * 设置 View 海拔阴影
     */
    void setElevation(@NonNullParam View view, int elevation);

    /**
     * 设置 View 可见性
     */
    void setVisibility(@NonNullParam View view, int visibility);

    /**
     * 设置 View 是否可交互
     */
    void setEnabled(@NonNullParam View view, boolean enabled);

    /**
     * 设置背景色
     */
    void setBackgroundColor(@NonNullParam View view, int color);

    /**
     * 显示 View
     */
    void show(@NonNullParam View view);

    /**
     * 隐藏 View
     */
    void hide(@NonNullParam View view);

    /**
     * 触发 View 重新布局
     */
    void layoutView(@NonNullParam View view);

    /**
     * 从父容器中分离 View
     */
    void detachView(@NonNullParam View view);

    /**
     * 控制 View 可见性的布尔简化接口
     */
    void setVisible(@NonNullParam View view, boolean visible);
}
