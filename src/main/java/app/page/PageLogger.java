/*
 * Routes the four Logger2 levels to KwaiLog's warn, debug, error and info, passing
 * PageConstants.TAG as the first argument ahead of the caller's tag and message. Each method first
 * lets PatchProxy take the call and stops when it returns true. Otherwise both arguments are
 * checked for null before anything is logged.
 */
package app.page;

import app.log3.Logger2;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PageLogger implements Logger2 {
    @Override // app.log3.Logger2
    public void logW(@NotNull String tag, @NotNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, PageLogger.class, "4")) {
            return;
        }
        // The hook sees the arguments before this check, so only the unpatched path rejects nulls.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        KwaiLog.warn(PageConstants.TAG, tag, message);
    }

    @Override // app.log3.Logger2
    public void logD(@NotNull String tag, @NotNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, PageLogger.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        KwaiLog.debug(PageConstants.TAG, tag, message);
    }

    @Override // app.log3.Logger2
    public void logE(@NotNull String tag, @NotNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, PageLogger.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        KwaiLog.error(PageConstants.TAG, tag, message);
    }

    @Override // app.log3.Logger2
    public void logI(@NotNull String tag, @NotNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, PageLogger.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        KwaiLog.info(PageConstants.TAG, tag, message);
    }
}
