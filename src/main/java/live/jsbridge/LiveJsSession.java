/*
 * Session contract: an id that can be read and reset, a set of supported events, event handling,
 * method registration with a count of registered methods, building responses, and destruction.
 */
package live.jsbridge;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import container.WebViewParams;

/**
 * buildResponse takes a required context and a payload that may be null, and it may return null.
 */
public interface LiveJsSession {
    // 获取会话 ID
    @NotNull
    String getSessionId();

    // 设置会话 ID
    void setSessionId(@NotNull String sessionId);

    // 设置支持的事件
    void putSupportedEvents(@NotNull HashSet<String> events, @Nullable Object thiz);

    // 处理事件
    void handleEvent(@Nullable Object hostEvent);

    // 销毁
    void destroy();

    // 构建响应
    @Nullable
    String buildResponse(@NotNull LiveJsSessionContext context, @Nullable LiveJsParams payload);

    // 注册方法
    void registerMethod(@NotNull String commandName, @NotNull WebViewParams callbackId);

    // 获取已注册数量
    int getRegisteredCount();
}
