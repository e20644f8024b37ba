/*
 * Describes one incoming bridge call: a callback id, a method name, and a payload that may be
 * null.
 */
package live.jsbridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LiveJsCommandRequest {
    // 获取回调ID
    @NotNull
    String getCallbackId();

    // 获取方法名
    @NotNull
    String getMethodName();

    // 获取载荷
    @Nullable
    String getPayload();
}
