package danmaku.ui;

import com.velbeno.gifshow.entity.QPhoto;

import selretro.SelreTroPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 当前选中与历史选择管理
 */
public interface DanmakuSelectionHolder extends DanmakuComponent {

    /**
     * 解除绑定
     */
    void unbind();

    /**
     * 是否可用
     * @param photo 媒体对象
     * @return true表示可用；false表示不可用
     */
    boolean isPhotoAvailable(@Nullable QPhoto photo);

    /**
     * 设置选择索引
     * @param index 选择的索引
     */
    void setSelectedIndex(int index);

    /**
     * 添加监听
     * @param listener 要添加的监听对象
     */
    void addListener(@NotNull SelreTroPanel listener);

    /**
     * 移除监听
     * @param listener 要移除的监听对象
     */
    void removeListener(@Nullable SelreTroPanel listener);
}
