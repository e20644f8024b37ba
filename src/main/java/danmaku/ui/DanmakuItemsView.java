package danmaku.ui;

import java.util.List;

import selretro.IndexCallback;
import danmakuitem.DanmakuItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 弹幕项列表展示
 */
public interface DanmakuItemsView extends DanmakuComponent {

    /**
     * 设置项目列表
     * @param items 弹幕项列表
     */
    void setItems(@NotNull List<? extends DanmakuItem> items);

    /**
     * 项目添加事件
     * @param item 新添加的弹幕项
     */
    void onItemAdded(@NotNull DanmakuItem item);
    
    /**
     * 设置项目回调
     * @param callback 项目索引回调
     */
    void setCallback(@Nullable IndexCallback callback);
}
