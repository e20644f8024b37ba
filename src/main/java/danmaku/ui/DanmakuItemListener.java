package danmaku.ui;

import android.view.MotionEvent;

import danmakuitem.DanmakuItem;

import org.jetbrains.annotations.NotNull;

/**
 * @description 弹幕项交互事件
 */
public interface DanmakuItemListener extends DanmakuComponent {

    /**
     * 项目点击事件
     * @param item 被点击的弹幕项
     * @param isSelected 是否选中
     * @param source 触发来源
     */
    void onItemClick(@NotNull DanmakuItem item, boolean isSelected, @NotNull String source);

    /**
     * 项目显示事件
     * @param item 显示的弹幕项
     * @param source 触发来源
     */
    void onItemShown(@NotNull DanmakuItem item, @NotNull String source);
    
    /**
     * 项目选择事件
     * @param item 被选择的弹幕项
     * @param source 触发来源
     */
    void onItemSelected(@NotNull DanmakuItem item, @NotNull String source);
    
    /**
     * 项目隐藏事件
     * @param item 隐藏的弹幕项
     * @param source 触发来源
     */
    void onItemHidden(@NotNull DanmakuItem item, @NotNull String source);
    
    /**
     * 处理触摸事件
     * @param event 触摸事件
     */
    void dispatchTouch(@NotNull MotionEvent event);
    
    /**
     * 关闭事件
     */
    void onClose();
}
