package danmaku.ui;

import org.jetbrains.annotations.NotNull;

/**
 * @description 文本显示与消息绑定
 */
public interface DanmakuTextPresenter extends DanmakuComponent {

    /**
     * 设置文本内容
     * @param text 文本字符串
     */
    void setText(@NotNull String text);
    
    /**
     * 绑定详细信息
     * @param label 标签
     * @param value 值
     */
    void bindDetails(@NotNull String label, @NotNull String value);
    
    /**
     * 显示消息
     * @param message 消息
     * @param type 消息类型
     */
    void showMessage(@NotNull String message, int type);
}
