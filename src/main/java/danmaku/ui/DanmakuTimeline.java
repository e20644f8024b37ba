package danmaku.ui;

import java.util.Set;

import danmakuitem.DanmakuItem;

import org.jetbrains.annotations.NotNull;

/**
 * @description 播放时间与延迟查询
 */
public interface DanmakuTimeline extends DanmakuComponent {

    /**
     * 获取时间偏移量
     * @param isPlaying 是否正在播放
     * @return 延迟时长
     */
    long getDelay(boolean isPlaying);

    /**
     * 设置播放时间位置
     * @param playTime 播放时间戳
     */
    void setPlayTime(long playTime);

    /**
     * 获取已选择的弹幕项目
     * @return 被选中的弹幕集合
     */
    @NotNull
    Set<DanmakuItem> getSelectedItems();
}
