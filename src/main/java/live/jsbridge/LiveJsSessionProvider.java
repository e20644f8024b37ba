/*
 * Pairs a session key with a function that produces a LiveJsSession.
 */
package live.jsbridge;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface LiveJsSessionProvider {
    // 获取会话工厂
    @NotNull
    Function0<LiveJsSession> getSessionFactory();

    // 获取会话 key
    @NotNull
    String getSessionKey();
}
