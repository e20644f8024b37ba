/*
 * Identifies a registered command by name and callback id, together with its scene and a function
 * that produces its page router.
 */
package live.jsbridge;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface LiveJsCommandTarget {
    // 获取命令名称
    @NotNull
    String getCommandName();

    // 获取回调ID
    @NotNull
    String getCallbackId();

    // 获取页面路由工厂
    @NotNull
    Function0<LiveJsPageRouter> getPageRouterFactory();

    // 获取场景
    @NotNull
    LiveJsScene getScene();
}
