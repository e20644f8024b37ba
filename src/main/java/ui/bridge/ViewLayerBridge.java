package ui.bridge;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * View 图层管理 Service 接口。
 */
public interface ViewLayerBridge extends Service2 {
    /**
     * 创建新的 View 实例
     */
    View createView(@NonNull Context context);
    /**
     * 重置 View 属性
     */
    void resetView(@NonNull View view);
    /**
     * 设置 View 的最小宽度
     */
    void setMinWidth(@NonNull View view, int widthPx);
    /**
     * 设置动画时长
     */
    void setDuration(@NonNull View view, long durationMs);
    /**
     * 设置动画延迟
     */
    void setDelay(@NonNull View view, long delayMs);
    /**
     * 设置 View 的层级索引
     */
    void setZIndex(@NonNull View view, int zIndex);
    /**
     * 将 View 从父容器中移除
     */
    void removeView(@NonNull View view);
}
