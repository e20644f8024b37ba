/*
 * Error interceptor that treats every bridge error as not handled by returning false, unless
 * PatchProxy supplies the answer.
 */
package app.platform.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import bridge.exception.ErrorInterceptor;
import app.bridge13.BridgeContext2;

import org.jetbrains.annotations.NotNull;

/**
 * 桥接拦截器类，实现ErrorInterceptor接口
 */
public class BridgeInterceptor implements ErrorInterceptor {
    
    /**
     * 处理桥接错误
     * @param bridgeContext 桥接上下文
     * @param code 错误码
     * @param exception 异常信息
     * @return 是否已处理错误
     */
    @Override
    public boolean handle(@NotNull BridgeContext2 bridgeContext, int code, @NotNull Exception exception) {
        // 如果补丁返回了结果，则直接返回该结果
        Object result = PatchProxy.applyObjectIntObject(BridgeInterceptor.class, "1", this, bridgeContext, code, exception);
        // A patched Boolean becomes the result, so true from a patch marks the error as handled.
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        // 默认返回false表示未处理错误
        return false;
    }
}
