package danmaku.ui;

import com.kwai.feature.api.danmaku.utils.DataState;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 数据加载与刷新
 */
public interface DanmakuDataSource extends DanmakuComponent {

    /**
     * 获取弹幕项目列表
     * @return 弹幕项目列表
     */
    @NotNull
    List<Object> getItems();

    /**
     * 获取缓存的弹幕列表
     * @return 弹幕缓存列表或null
     */
    @Nullable
    List<Object> getCachedItems();

    /**
     * 刷新数据
     */
    void refresh();

    /**
     * 获取特定时间后的弹幕
     * @param fromTimestamp 开始时间戳
     * @return 弹幕列表
     */
    @NotNull
    List<Object> getItemsSince(long fromTimestamp);

    /**
     * 获取数据状态
     * @return 数据状态
     */
    @NotNull
    DataState getDataState();
}
