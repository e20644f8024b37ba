/*
 * Writes share events to KwaiLog under the "share_sdk" category: logInfo with level 4, and
 * logError with level 16 plus an optional throwable. The $default statics fill in skipped
 * arguments according to a bit mask.
 */
package app.log5;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareLogger {
    @NotNull
    public static final ShareLogger INSTANCE = new ShareLogger();

    /**
     * Bit 1 of mask swaps the tag for "ShareSDK_ZZ"; obj is ignored. Example: mask 1 calls
     * logInfo("ShareSDK_ZZ", msg), while mask 0 keeps the given tag.
     */
    public static void logInfo$default(ShareLogger logger, String tag, String msg, int mask, Object obj) {
        String targetTag = (mask & 1) != 0
                ? "ShareSDK_ZZ"
                : tag;
        logger.logInfo(targetTag, msg);
    }

    /**
     * Bit 1 sets the tag to "ShareSDK_ZZ" and bit 4 sets the error to null. Bit 2 is not checked,
     * so msg always passes through. Example: mask 5 calls logError("ShareSDK_ZZ", msg, null).
     */
    public static void logError$default(ShareLogger logger, String tag, String msg, Throwable error, int mask, Object obj) {
        final String targetTag = (mask & 1) != 0
                ? "ShareSDK_ZZ"
                : tag;
        Throwable targetError = (mask & 4) != 0
                ? null
                : error;
        logger.logError(targetTag, msg, targetError);
    }

    public final void logInfo(@NotNull String tag, @NotNull String msg) {
        if (PatchProxy.applyVoidTwoRefs(tag, msg, this, ShareLogger.class, "1")) {
            return;
        }
        // A null tag or msg throws before anything is logged.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        KwaiLog.log(KwaiLog.createLog("share_sdk", 4, tag, msg));
    }

    public final void logError(@NotNull String tag, @NotNull String msg, @Nullable Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, ShareLogger.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        KwaiLog.log(KwaiLog.createThrowableLog("share_sdk", 16, tag, msg, throwable));
    }
}
