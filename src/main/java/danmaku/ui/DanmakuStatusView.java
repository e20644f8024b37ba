package danmaku.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Triple;

/**
 * @description 状态与错误展示
 */
public interface DanmakuStatusView extends DanmakuComponent {

    /**
     * 设置状态
     * @param isVisible 是否可见
     * @param isEnabled 是否启用
     * @param hasError 是否出错
     */
    void setFlags(boolean isVisible, boolean isEnabled, boolean hasError);
    
    /**
     * 消息展示
     * @param title 标题
     * @param description 描述
     */
    void setMessage(@NotNull String title, @Nullable String description);
    
    /**
     * 获取标签信息
     * @return 标签信息
     */
    @NotNull
    Triple<String, Object, Integer> getTaggedValues();
}
