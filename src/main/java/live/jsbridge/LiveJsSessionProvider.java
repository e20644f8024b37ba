package live.jsbridge;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs a session key with the factory that yields the session for that key.
 */
public interface LiveJsSessionProvider {
    // 获取会话工厂
    @NotNull
    rn3.a_2<LiveJsSession> getSessionFactory();

    // 获取会话 key
    @NotNull
    String getSessionKey();
}
