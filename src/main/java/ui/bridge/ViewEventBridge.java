package ui.bridge;

import android.content.Context;
import android.view.View;

import com.tkruntime.v8.V8Function;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * View 事件与动画 Service 接口。
 *
 * 提供 View 的交互和显示能力：
 * - View 的显示/隐藏/属性设置
 * - 各种触摸事件监听注册
 * - 布局相关操作
 * - Tag 设置
 */
public interface ViewEventBridge extends Service2 {
    /**
     * 创建新的 View 实例
     */
    View createView(@NonNull Context context);

    /**
     * 将子 View 添加到父容器指定位置
     */
    void addChildAt(@NonNull View parent, int index, View child);

    /**
     * 将子 View 插入到父容器指定位置
     */
    void insertChildAt(@NonNull View parent, int index, View child);

    /**
     * 设置 View 标签
     */
    void setTag(@NonNull View view, Object tag);

    /**
     * 设置延迟时间
     */
    void setTimeout(@NonNull View view, long timeoutMs);

    /**
     * 触发 View 重新布局
     */
    void requestLayout(@NonNull View view);

    /**
     * 显示 View
     */
    void show(@NonNull View view);

    /**
     * 隐藏 View
     */
    void hide(@NonNull View view);

    /**
     * 从父容器中移除 View
     */
    void detachView(@NonNull View view);

    /**
     * 触发 View 重绘
     */
    void invalidateView(@NonNull View view);

    /**
     * 将 View 带到父容器的顶部
     */
    void bringToFront(@NonNull View view);

    /**
     * 设置 View 的水平缩放比例
     */
    void setScaleX(@NonNull View view, float scaleX);

    /**
     * 测量 View 尺寸
     */
    void measureView(@NonNull View view);

    /**
     * 执行 View 布局
     */
    void layoutView(@NonNull View view);

    /**
     * 设置 View 可见性
     */
    void setVisible(@NonNull View view, boolean visible);

    /**
     * 清除 View 焦点
     */
    void clearFocus(@NonNull View view);

    /**
     * 替换父容器指定位置的 View
     */
    void replaceChildAt(@NonNull View parent, int index, View child);

    /**
     * 注册 View 从父容器分离的回调
     */
    void setOnDetach(@NonNull View view, V8Function callback);

    /**
     * 设置 View 是否可点击
     */
    void setClickable(@NonNull View view, boolean clickable);

    /**
     * 注册手指松开回调
     */
    void setOnTouchUp(@NonNull View view, V8Function callback);

    /**
     * 注册 View 添加到父容器的回调
     */
    void setOnAttach(@NonNull View view, V8Function callback);

    /**
     * 注册触摸按下回调
     */
    void setOnTouchDown(@NonNull View view, V8Function callback);

    /**
     * 注册长按回调
     */
    void setOnLongClick(@NonNull View view, V8Function callback);

    /**
     * 注册布局完成回调
     */
    void setOnLayout(@NonNull View view, V8Function callback);

    /**
     * 注册触摸移动回调
     */
    void setOnTouchMove(@NonNull View view, V8Function callback);

    /**
     * 启动动画过渡
     */
    void animateTo(@NonNull View view, long durationMs, long delayMs, int easing);
}
