package ui.bridge;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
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
    View createView(@NonNull Context context);

    /**
     * 设置 View 标签
     */
    void setTag(@NonNull View view, Object tag);

    /**
     * 设置 View 海拔阴影
     */
    void setElevation(@NonNull View view, int elevation);

    /**
     * 设置 View 可见性
     */
    void setVisibility(@NonNull View view, int visibility);

    /**
     * 设置 View 是否可交互
     */
    void setEnabled(@NonNull View view, boolean enabled);

    /**
     * 设置背景色
     */
    void setBackgroundColor(@NonNull View view, int color);

    /**
     * 显示 View
     */
    void show(@NonNull View view);

    /**
     * 隐藏 View
     */
    void hide(@NonNull View view);

    /**
     * 触发 View 重新布局
     */
    void layoutView(@NonNull View view);

    /**
     * 从父容器中分离 View
     */
    void detachView(@NonNull View view);

    /**
     * 控制 View 可见性的布尔简化接口
     */
    void setVisible(@NonNull View view, boolean visible);
}
