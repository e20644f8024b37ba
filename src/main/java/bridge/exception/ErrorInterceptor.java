package bridge.exception;

import app.bridge13.BridgeContext2;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Returning true from handle marks the exception as caught; dispatch passes that result straight
 * back to its caller.
 */
@Metadata
public interface ErrorInterceptor {
    /**
     * 处理 bridge 调用中的异常
     * @param context : bridge Invoker context information
     * @param code
     * @param error
     * @return 是否捕获该异常
     */
    boolean handle(@NotNull BridgeContext2 context, int code, @NotNull Exception error);
}
