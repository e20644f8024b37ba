package ui.bridge;

import android.content.Context;
import android.view.View;

import annotation.NonNullParam;
import plugin3.Service2;

/**
 * View 图层管理 Service 接口。
 */
public interface ViewLayerBridge extends Service2 {
    /**
     * 创建新的 View 实例
     */
    View createView(@NonNullParam Context context);
    /**
     * 重置 View 属性
     */
    void resetView(@NonNullParam View view);
    /**
     * 设置 View 的最小宽度
     */
    void setMinWidth(@NonNullParam View view, int widthPx);
    /**
     * 设置动画时长
     */
    void setDuration(@NonNullParam View view, long durationMs);
    /**
     * 设置动画延迟
     */
    void setDelay(@NonNullParam View view, long delayMs);
    /**
     * 设置 View 的层级索引
     */
    void setZIndex(@NonNullParam View view, int zIndex);
    /**
     * 将 View 从父容器中移除
     */
    void removeView(@NonNullParam View view);
}
