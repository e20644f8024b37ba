/*
 * Wraps messages into KwaiLog entries under the fixed category share_sdk, where info and error
 * calls differ only in the level number passed and whether a throwable is attached.
 */
package share2;

import com.kwai.logger.KwaiLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

public final class ShareLog {
    @NotNull
    public static final ShareLog INSTANCE = new ShareLog();

    @JvmStatic
    @JvmOverloads
    public static final void logDefault(@NotNull String msg) {
        // Routes through logInfo with a fixed tag.
        logInfo("ShareSDK_ZZ", msg);
    }

    @JvmStatic
    @JvmOverloads
    public static final void logInfo(@NotNull String tag, @NotNull String msg) {
        KwaiLog.log(KwaiLog.createLog("share_sdk", 4, tag, msg));
    }

    @JvmStatic
    @JvmOverloads
    public static final void logError(@NotNull String tag, @NotNull String msg, @Nullable Throwable throwable) {
        KwaiLog.log(KwaiLog.createThrowableLog("share_sdk", 16, tag, msg, throwable));
    }
}
