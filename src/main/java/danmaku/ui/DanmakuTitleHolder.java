package danmaku.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 标题/标签读取与更新
 */
public interface DanmakuTitleHolder extends DanmakuComponent {
    /**
     * 获取当前标题
     * @return 标题字符串或null
     */
    @Nullable
    String getTitle();
    
    /**
     * 设置标签
     * @param label 标签
     * @param highlighted 是否高亮显示
     */
    void setLabel(@NotNull String label, boolean highlighted);
}
