package app.platform.bridge;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import bridgelog.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 桥接日志记录类，实现Logger接口
 * 用于记录桥接调用过程中的日志信息
 */
public class BridgeLogger implements Logger {

    /**
     * 记录调试信息
     * @param tag 标签
     * @param message 消息内容
     * @param throwable 异常对象
     */
    @Override
    public void d(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        // A true return from the patch hook means the message was handled, so the regular log call
        // is skipped. Each level has its own hook id, from "1" to "5".
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogger.class, "1")) {
            return;
        }
        // The throwable may be null and is handed to the log call as received.
        Log.debug(tag, message, throwable);
    }

    /**
     * 记录错误信息
     * @param tag 标签
     * @param message 消息内容
     * @param throwable 异常对象
     */
    @Override
    public void e(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogger.class, "2")) {
            return;
        }
        // The error level maps to Log.e, while the other levels use the named Log methods.
        Log.e(tag, message, throwable);
    }

    /**
     * 记录信息信息
     * @param tag 标签
     * @param message 消息内容
     * @param throwable 异常对象
     */
    @Override
    public void i(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogger.class, "3")) {
            return;
        }
        Log.info(tag, message, throwable);
    }

    /**
     * 记录详细信息
     * @param tag 标签
     * @param message 消息内容
     * @param throwable 异常对象
     */
    @Override
    public void v(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogger.class, "4")) {
            return;
        }
        Log.verbose(tag, message, throwable);
    }

    /**
     * 记录警告信息
     * @param tag 标签
     * @param message 消息内容
     * @param throwable 异常对象
     */
    @Override
    public void w(@NotNull String tag, @NotNull String message, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogger.class, "5")) {
            return;
        }
        Log.warn(tag, message, throwable);
    }
}
