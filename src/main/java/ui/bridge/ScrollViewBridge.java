package ui.bridge;

import android.content.Context;
import android.view.View;

import com.tkruntime.v8.V8Function;

import androidx.annotation.NonNull;
import plugin3.Service2;

/**
 * ScrollView 控件操作 Service 接口。
 *
 * 提供滚动控件操作能力：
 * - 滚动模式控制
 * - 滚动到顶部/底部
 * - 滚动到指定位置
 * - 滑动事件监听注册
 * - 刷新事件监听注册
 * - 滚动到指定 View
 */
public interface ScrollViewBridge extends Service2 {
    /**
     * 创建新的 ScrollView 实例
     */
    View createView(@NonNull Context context);

    /**
     * 设置滚动模式
     */
    void setScrollMode(int mode);

    /**
     * 固定（禁止）滚动
     */
    void fixScroll(@NonNull View view);

    /**
     * 滚动到顶部
     */
    void scrollToTop(@NonNull View view, int diff);

    /**
     * 滚动到底部
     */
    void scrollToEnd(@NonNull View view, int diff);

    /**
     * 设置滚动位置（坐标）
     */
    void scrollTo(@NonNull View view, int x, int y);

    /**
     * 按偏移量滚动
     */
    void scrollBy(@NonNull View view, float dx, float dy);

    /**
     * 设置滚动系数
     */
    void setScrollFactor(@NonNull View view, float factor);

    /**
     * Shows the given scroll view, the same contract as show on the other view bridges.
     */
    void show(@NonNull View scrollView);

    /**
     * 滚动到指定子 View
     */
    void setScrollTarget(@NonNull View view, View child);

    /**
     * 设置 onScroll 事件的 JS 回调
     */
    void setOnScroll(@NonNull View view, V8Function callback);

    /**
     * 获取当前滚动 Y 坐标
     */
    int getScrollY(@NonNull View view);

    /**
     * 注册刷新事件回调
     */
    void setOnRefresh(@NonNull View view, V8Function callback);

    /**
     * 启用/禁用滚动
     */
    void setScrollEnabled(@NonNull View view, boolean enabled);

    /**
     * Covers only over-scroll past the content edges. Scrolling itself is switched by
     * setScrollEnabled above.
     */
    void setOverScrollEnabled(@NonNull View view, boolean enabled);
    /**
     * 注册滚动停止回调
     */
    void setOnScrollEnd(@NonNull View view, V8Function callback);

    /**
     * 触发一次滚动
     */
    void justScroll(@NonNull View view);
}
