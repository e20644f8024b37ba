/*
 * Writes info and error messages through KLogger after a non-null check on each message. The class
 * has a private constructor and one shared instance, but both logging methods are static.
 */
package app.log4;

import com.kwai.robust.PatchProxy;

import com.velbeno.utility.KLogger;

import org.jetbrains.annotations.NotNull;

import annotations.Loggable;

import app.common.util.NullChecks;

/**
 * 封装log打印
 **/
public final class LogUtil {

    @NotNull
    public static final LogUtil instance = new LogUtil();

    private LogUtil() {
    }

    /**
     * info级别信息
     *
     * @param msg 打印内容
     */
    @Loggable
    public static final void logInfo(@NotNull String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, LogUtil.class, "1")) {
            return;
        }
        // NullChecks rejects a null message before anything is logged.
        NullChecks.requireArgument(msg, "msg");

        KLogger.info(msg);
    }

    /**
     * 错误日志
     *
     * @param msg 打印内容
     */
    @Loggable
    public static final void logError(@NotNull String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, null, LogUtil.class, "2")) {
            return;
        }
        NullChecks.requireArgument(msg, "msg");

        KLogger.error(msg);
    }

}
