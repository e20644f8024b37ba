package app.callback13;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives progress messages and errors, then a finish result whose content may be null.
 */
public interface ProcessCallback {
    /**
     * @param message 消息
     */
    void onMessage(@NotNull  String message);

    /**
     * @param error 错误
     */
    void onError(@NotNull  String error);

    /**
     * @param success 是否成功
     * @param content 内容
     * @param duration 耗时
     */
    void onFinish(boolean success, @Nullable  String content, double duration);
}
