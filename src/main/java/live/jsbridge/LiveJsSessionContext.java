/*
 * Gives a session its platform and lets a scene tag, which may be null, be set.
 */
package live.jsbridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LiveJsSessionContext {
    // 设置场景标签
    void setSceneTag(@Nullable String scene);

    // 获取平台信息
    @NotNull
    LiveJsPlatform getPlatform();
}
